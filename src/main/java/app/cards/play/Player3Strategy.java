/*
 * Picks and plays the card for seat 3: the constructor only keeps references, and
 * chooseCardForPlayer3 does the work. It asks one TrickPlayer for a card list in a fixed order:
 * findThrowingCards(3), then getFourPlayerCards, then, with trump closed and bidState.plyId equal
 * to 3, the stored trump cards or getFallbackCards, and otherwise getBestCards. It acts on the
 * first that applies. The chosen list goes to addTableCard and removePlayedCard on GameMenuScreen,
 * plus setTrickLead at trick position 1 in every branch but the trump-card one. Trump branches
 * also set bidState's trump flags, and the first card's name is returned.
 */
package app.cards.play;

import com.badlogic.gdx.Gdx;
import game.model.Card;
import game.model.PlayerRecord;
import game.model.SeatState;
import app.game.screen.GameMenuScreen;

import java.util.ArrayList;

//Class which returns the card to be thrown on the table for 3rd player
public class Player3Strategy {
	public ArrayList<Card> hand,tableCards;
	public Card lastCard;
	public PlayerRecord bidState;
	public SeatState tableState;
	/**
	 * Only the value 1 is tested, and it triggers setTrickLead before the card is put on the
	 * table.
	 */
	public int trickPosition;
	/**
	 * Passed to TrickPlayer and setTrickLead, while addTableCard, removePlayedCard and
	 * revealTrumpCard receive the literal 3, so the two differ whenever seat is not 3.
	 */
	public int seat;
	/**
	 * Thrown as a whole list in the trump-card branch, where its first card's point is compared
	 * with the table state card's point. The getBestCards branch declares a local of the same name
	 * that hides this field.
	 */
	public ArrayList<Card> thuruppuCards;
	public GameMenuScreen actions;

	/**
	 * constructor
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
	public Player3Strategy(ArrayList<Card> hand, Card lastCard, ArrayList<Card> tableCards, PlayerRecord bidState, SeatState tableState, int trickPosition, int seat,ArrayList<Card> thuruppuCards,GameMenuScreen actions){
		// Each argument is stored as given, with no copying here, so the lists and state objects
		// stay shared with the caller and changes made through either side are seen by both.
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
	 * Returns the intended card to be thrown on the table for player3
	 * @return card to be thrown on table
	 */
	public String chooseCardForPlayer3(){
		// Every branch below overwrites this before the return, so the empty start value is never
		// the result.
		String selected_card = "";
		ArrayList<Card> playerCards = new ArrayList<Card>();
		Gdx.app.log("Player3","inside returnCardply2");
		// One instance serves every branch, so all branches work from the same hand, last card and
		// table state.
		TrickPlayer trickPlayer = new TrickPlayer(hand, lastCard, tableCards, bidState, tableState, trickPosition, seat);

		//Find the throwing cards
		ArrayList<Card> filteredcards = trickPlayer.findThrowingCards(3,tableState);
		if(filteredcards != null) {
			Gdx.app.log("Player3","return of findthrowingCards" + filteredcards.size());
			for(int i=0;i<filteredcards.size();i++) {
				Gdx.app.log("ply3_throwCards", 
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
			Gdx.app.log("Player3","return of findthrowingCards is null");
		// Only a non-null, non-empty list is played. The whole list goes to the table and its
		// first card's name becomes the result, while null and empty both fall through to
		// getFourPlayerCards.
		if(filteredcards != null && !filteredcards.isEmpty()) {
			selected_card = filteredcards.get(0).name;
			Gdx.app.log("player3_card","player3_card.ply3_throwCards"+selected_card);
			for(int i=0;i<filteredcards.size();i++) {
				Gdx.app.log("ply3_throwCards", 
				"getName " + filteredcards.get(i).name + 
				"getCard_images " + filteredcards.get(i).cardImages + 
				"getCard_order " + filteredcards.get(i).cardOrder + 
				"getCategory " + filteredcards.get(i).category + 
				"getIds " + filteredcards.get(i).id + 
				"getPlyer_id " + filteredcards.get(i).playerId + 
				"getPoint " + filteredcards.get(i).point + 
				"getValue " + filteredcards.get(i).value +"\n");
			}
			if(trickPosition == 1)
				actions.setTrickLead(filteredcards,seat);
			actions.addTableCard(3, filteredcards);
			actions.removePlayedCard(hand, filteredcards,3);
			System.out.println("Player3.returnCardply3() 1");
		}
		else{
			playerCards = new ArrayList<Card>();
			// Consulted only when findThrowingCards gave null or an empty list.
			ArrayList<Card> checkedPartnerCards = trickPlayer.getFourPlayerCards();
			if(checkedPartnerCards != null) {
				Gdx.app.log("Player3","return of checkPartnerthrowingCard" + checkedPartnerCards.size());
				for(int i=0;i<checkedPartnerCards.size();i++) {
					Gdx.app.log("ply3_throwCards", 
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
				Gdx.app.log("Player3","return of checkPartnerthrowingCard is null");
			// A null or empty result here moves on to the trump tests below.
			if(checkedPartnerCards != null && !checkedPartnerCards.isEmpty()) {
				selected_card = checkedPartnerCards.get(0).name;
				Gdx.app.log("player3_card","player3_card.ply3_throwCards"+selected_card);
				if(trickPosition == 1)
					actions.setTrickLead(checkedPartnerCards,seat);
				actions.addTableCard(3,checkedPartnerCards);
				actions.removePlayedCard(hand, checkedPartnerCards,3);
				System.out.println("Player3.returnCardply3() 2");
			}
			else{
				playerCards = new ArrayList<Card>();
				// Like the next branch, this one requires the table state card's category to match
				// bidState.category. Because the tests short-circuit, thuruppuCards.get(0)
				// is read only after the earlier tests pass, and the list must then be non-empty.
				if(!bidState.thuruppuOpen && 
						bidState.plyId == 3 && 
						tableState.card.category.equals(bidState.category) &&
						tableState.card.point < thuruppuCards.get(0).point) {

					// The result is the first trump card's name, yet the whole thuruppuCards list
					// is thrown and passed to removePlayedCard.
					selected_card = thuruppuCards.get(0).name;
					Gdx.app.log("player3_card","player3_card.player3ThuruppuCard"+selected_card);
					for(int i=0;i<playerCards.size();i++) {
						Gdx.app.log("ply3_throwCards", 
						"getName " + playerCards.get(i).name + 
						"getCard_images " + playerCards.get(i).cardImages + 
						"getCard_order " + playerCards.get(i).cardOrder + 
						"getCategory " + playerCards.get(i).category + 
						"getIds " + playerCards.get(i).id + 
						"getPlyer_id " + playerCards.get(i).playerId + 
						"getPoint " + playerCards.get(i).point + 
						"getValue " + playerCards.get(i).value +"\n");
					}
					// In this branch the throw comes before the trump flags are set and before
					// revealTrumpCard(3). setTrickLead is never called here.
					actions.addTableCard(3,thuruppuCards);
					bidState.thuruppuOpen = true;
					bidState.thuruppuOpenedBy = 2;
					actions.revealTrumpCard(3);
					actions.removePlayedCard(hand, thuruppuCards,3);
					System.out.println("Player3.returnCardply3() 3");
				}
				else if(!bidState.thuruppuOpen && 
						bidState.plyId == 3 &&
						tableState.card.category.equals(bidState.category) &&
						tableState.card.point == 3) {

					// Reached only when the trump-card test failed on its point comparison alone
					// and the table card's point is exactly 3. Example: with a table card point of
					// 3 and a first trump card point of 2, 3 < 2 fails and 3 == 3 holds, so
					// fallback cards are played instead of trump.
					playerCards = new ArrayList<Card>();
					ArrayList<Card> fallbackCards = trickPlayer.getFallbackCards();
					// getFallbackCards must return a non-empty list here, because it is indexed
					// without a null or size check.
					selected_card = fallbackCards.get(0).name;
					if(trickPosition == 1)
						actions.setTrickLead(fallbackCards,seat);
					actions.addTableCard(3,fallbackCards);
					actions.removePlayedCard(hand,fallbackCards,3);
					System.out.println("Player2.returnCardply2()  2"+fallbackCards.get(0).cardImages);	
				}
				else{
					playerCards = new ArrayList<Card>();
					// Reached when trump is already open, when bidState.plyId is not 3, when the
					// categories differ, or when the table card's point is neither below the first
					// trump card's point nor 3. This local hides the thuruppuCards field for the
					// rest of the branch, so every call below uses getBestCards' list.
					ArrayList<Card> thuruppuCards = trickPlayer.getBestCards();
					if(thuruppuCards != null) {
						Gdx.app.log("Player3","return of thuruppuThrowingCard" + thuruppuCards.size());
						for(int i=0;i<thuruppuCards.size();i++) {
							Gdx.app.log("ply3_throwCards", 
							"getName " + thuruppuCards.get(i).name + 
							"getCard_images " + thuruppuCards.get(i).cardImages + 
							"getCard_order " + thuruppuCards.get(i).cardOrder + 
							"getCategory " + thuruppuCards.get(i).category + 
							"getIds " + thuruppuCards.get(i).id + 
							"getPlyer_id " + thuruppuCards.get(i).playerId + 
							"getPoint " + thuruppuCards.get(i).point + 
							"getValue " + thuruppuCards.get(i).value +"\n");
						}
					}
					else
						Gdx.app.log("Player3","return of thuruppuThrowingCard is null");
					// Opens trump only if it is still closed. Here thuruppuOpenedBy becomes 3,
					// whereas the trump-card branch above sets 2.
					if(!bidState.thuruppuOpen) {
						actions.revealTrumpCard(3);
						bidState.thuruppuOpen = true;
						bidState.thuruppuOpenedBy = 3;
					}
					// getBestCards must return a non-empty list, because a null result is only
					// logged above and get(0) on it throws NullPointerException.
					selected_card = thuruppuCards.get(0).name;
					Gdx.app.log("player3_card","player3_card.ply3_throwCards"+selected_card);
					if(trickPosition == 1)
						actions.setTrickLead(thuruppuCards,seat);
					actions.addTableCard(3,thuruppuCards);
					actions.removePlayedCard(hand, thuruppuCards,3);
					System.out.println("Player3.returnCardply3() 4");
				}
			}
		}
		// The result is the name of the first card of whichever list was played, even when that
		// list held more than one card.
		Gdx.app.log("Player3 return","player3_card"+selected_card);
		return selected_card;
	}

}
