package app.cards.play;

import com.badlogic.gdx.Gdx;
import game.model.Card;
import game.model.PlayerRecord;
import game.model.SeatState;
import app.game.screen.GameMenuScreen;

import java.util.ArrayList;

//Class which returns the card to be thrown on the table for second player
public class Player2Strategy {
	
	public ArrayList<Card> hand,tableCards;
	public Card lastCard;
	public PlayerRecord bidState;
	public SeatState tableState;
	public int trickPosition;
	public int seat;
	public ArrayList<Card> thuruppuCards;
	public GameMenuScreen actions;

	/**
	 * Constructor
	 * @param hand
	 * @param lastCard
	 * @param tableCards cards on the table
	 * @param bidState
	 * @param tableState
	 * @param trickPosition
	 * @param seat
	 * @param thuruppuCards
	 * @param actions
	 */
	public Player2Strategy(ArrayList<Card> hand, Card lastCard, ArrayList<Card> tableCards, PlayerRecord bidState, SeatState tableState, int trickPosition, int seat,ArrayList<Card> thuruppuCards,GameMenuScreen actions){
		this.hand = hand;
		this.lastCard = lastCard;
		this.tableCards = tableCards;
		this.bidState = bidState; 
		this. tableState = tableState;
		this.trickPosition = trickPosition;
		this.seat = seat;
		this.thuruppuCards = thuruppuCards;
		this.actions = actions;

	}

	/**
	 * Returns the intended card to be thrown on the table for player2
	 * @return card to be thrown on table
	 */
	public String chooseCardForPlayer2(){
		// Tries the sources in a fixed order and acts on the first that yields cards:
		// findThrowingCards, then getFourPlayerCards, then the trump-card rules, then
		// getFallbackCards or getBestCards. The chosen list goes to setTrickLead (trick position
		// 1 only), addTableCard and removePlayedCard for seat 2, in that order. The name of the
		// list's first card is returned.
		String selected_card = "";
		ArrayList<Card> playerCards = new ArrayList<Card>();
		Gdx.app.log("Player2","inside returnCardply2");
		// Built once and shared by every branch below, so all branches see the same hand, last
		// card and table state.
		TrickPlayer trickPlayer = new TrickPlayer(hand, lastCard, tableCards, bidState, tableState, trickPosition, seat);

		//Find the throwing cards
		ArrayList<Card> filteredcards = trickPlayer.findThrowingCards(2,tableState);
		if(filteredcards != null) {
			Gdx.app.log("Player2","return of findthrowingCards" + filteredcards.size());
			for(int i=0;i<filteredcards.size();i++) {
				Gdx.app.log("ply2_throwCards",
				"getName " + filteredcards.get(i).name +
				"getCard_images " + filteredcards.get(i).cardImages +
				"getCard_order " + filteredcards.get(i).cardOrder +
				"getCategory " + filteredcards.get(i).category +
				"getIds " + filteredcards.get(i).id +
				"getPlyer_id " + filteredcards.get(i).playerId +
				"getPoint " + filteredcards.get(i).point +
				"getValue " + filteredcards.get(i).value +"\n");
			}
		}
		else
			Gdx.app.log("Player2","return of findthrowingCards is null");
		// A null list and an empty list both count as nothing to throw and fall through to the
		// partner check.
		if(filteredcards != null && !filteredcards.isEmpty()) {
			for(int i=0;i<filteredcards.size();i++){
				Gdx.app.log("ply2_throwCards1",
				"getName " + filteredcards.get(i).name +
				"getCard_images " + filteredcards.get(i).cardImages +
				"getCard_order " + filteredcards.get(i).cardOrder +
				"getCategory " + filteredcards.get(i).category +
				"getIds " + filteredcards.get(i).id +
				"getPlyer_id " + filteredcards.get(i).playerId +
				"getPoint " + filteredcards.get(i).point +
				"getValue " + filteredcards.get(i).value +"\n");
			}
			selected_card = filteredcards.get(0).name;
			Gdx.app.log("Player2","player2_card"+selected_card);
			if(trickPosition == 1)
				actions.setTrickLead(filteredcards,seat);
			actions.addTableCard(2, filteredcards);
			actions.removePlayedCard(hand, filteredcards,2);
			System.out.println("Player2.returnCardply2()  1");
		}
		else{
			playerCards = new ArrayList<Card>();
			ArrayList<Card> checkedPartnerCards = trickPlayer.getFourPlayerCards();
			if(checkedPartnerCards != null) {
				Gdx.app.log("Player2","return of checkPartnerthrowingCard" + checkedPartnerCards.size());
				for(int i=0;i<checkedPartnerCards.size();i++) {
					Gdx.app.log("ply2_throwCards2",
					"getName " + checkedPartnerCards.get(i).name +
					"getCard_images " + checkedPartnerCards.get(i).cardImages +
					"getCard_order " + checkedPartnerCards.get(i).cardOrder +
					"getCategory " + checkedPartnerCards.get(i).category +
					"getIds " + checkedPartnerCards.get(i).id +
					"getPlyer_id " + checkedPartnerCards.get(i).playerId +
					"getPoint " + checkedPartnerCards.get(i).point +
					"getValue " + checkedPartnerCards.get(i).value +"\n");
				}
			}
			else
				Gdx.app.log("Player2","return of checkPartnerthrowingCard is null");
			if(checkedPartnerCards != null && !checkedPartnerCards.isEmpty()) {
				selected_card = checkedPartnerCards.get(0).name;
				if(trickPosition == 1)
					actions.setTrickLead(checkedPartnerCards,seat);
				actions.addTableCard(2, checkedPartnerCards);
				actions.removePlayedCard(hand, checkedPartnerCards,2);
				System.out.println("Player2.returnCardply2()  2"+checkedPartnerCards.get(0).cardImages);
			}
			else{
				playerCards = new ArrayList<Card>();
				// The tests short-circuit, so tableState.card is read only when trump is closed
				// and plyId is 2. thuruppuCards.get(0) is read only after that, and the list must
				// be non-empty there.
				if(!bidState.thuruppuOpen && 
					bidState.plyId == 2 && 
					tableState.card.category.equals(bidState.category) &&
					tableState.card.point < thuruppuCards.get(0).point) {

					selected_card = thuruppuCards.get(0).name;
					Gdx.app.log("Player2","player2_card**"+selected_card);
					// The trump flags are set before revealTrumpCard(2). This branch never calls
					// setTrickLead, even at trick position 1.
					bidState.thuruppuOpen = true;
					bidState.thuruppuOpenedBy = 2;
					actions.revealTrumpCard(2);
					actions.addTableCard(2,thuruppuCards);
					actions.removePlayedCard(hand, thuruppuCards,2);
					System.out.println("Player2.returnCardply2()  3");
				}
				else if(!bidState.thuruppuOpen && 
					bidState.plyId == 2 &&
					tableState.card.category.equals(bidState.category) &&
					tableState.card.point == 3) {

					playerCards = new ArrayList<Card>();
					// The result is used without a null or size check, so getFallbackCards must
					// return a non-empty list here.
					ArrayList<Card> fallbackCards = trickPlayer.getFallbackCards();
					selected_card = fallbackCards.get(0).name;
					if(trickPosition == 1)
						actions.setTrickLead(fallbackCards,seat);
					actions.addTableCard(2,fallbackCards);
					actions.removePlayedCard(hand,fallbackCards,2);
					System.out.println("Player2.returnCardply2()  2"+fallbackCards.get(0).cardImages);	
				}
				else{
					playerCards = new ArrayList<Card>();
					ArrayList<Card> thuruppuThrowingCard = trickPlayer.getBestCards();
					if(thuruppuThrowingCard != null) {
						Gdx.app.log("Player2","return of thuruppuThrowingCard" + thuruppuThrowingCard.size());
						for(int i=0;i<thuruppuThrowingCard.size();i++) {
							Gdx.app.log("ply2_throwCards3", 
							"getName " + thuruppuThrowingCard.get(i).name + 
							"getCard_images " + thuruppuThrowingCard.get(i).cardImages +
							"getCard_order " + thuruppuThrowingCard.get(i).cardOrder + 
							"getCategory " + thuruppuThrowingCard.get(i).category + 
							"getIds " + thuruppuThrowingCard.get(i).id + 
							"getPlyer_id " + thuruppuThrowingCard.get(i).playerId +
							"getPoint " + thuruppuThrowingCard.get(i).point + 
							"getValue " + thuruppuThrowingCard.get(i).value +"\n");
						}
					}
					else
						Gdx.app.log("Player2","return of thuruppuThrowingCard is null");
					// Opens trump only if it is still closed. Here thuruppuOpenedBy becomes 2, the
					// same value the trump-card branch uses.
					if(!bidState.thuruppuOpen) {
						actions.revealTrumpCard(2);
						bidState.thuruppuOpen = true;
						bidState.thuruppuOpenedBy = 2;
					}
					// A null result is only logged above. This get(0) still needs a non-empty
					// list, or it throws.
					selected_card = thuruppuThrowingCard.get(0).name;
					Gdx.app.log("Player2","ply2_throwCards."+"player2_card"+selected_card);
					if(trickPosition == 1)
						actions.setTrickLead(thuruppuThrowingCard,seat);
					actions.addTableCard(2,thuruppuThrowingCard);
					actions.removePlayedCard(hand,thuruppuThrowingCard,2);
					System.out.println("Player2.returnCardply2()  4");
				}
			}
		}
		Gdx.app.log("Player2 return","player2_card"+selected_card);
		return selected_card;
	}


	
}
