/*
 * Rectangular hit box that can also draw either a Sprite or a TextureRegion image, optionally
 * centred on a background with a label to its right. setPosition serves the region form and
 * setActorPosition the sprite form. One of them must run before isTouched or draw, because they
 * set the bounds and draw coordinates. A single static timestamp debounces touches across every
 * instance.
 */
package app.game.table;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

public class TouchArea {

	public Sprite actor;
	public TextureRegion image;
	public TextureRegion background = null, label = null;
	public float drawX, drawY, labelX, labelY;
	public int gap = 0;
	public float minX, minY, maxX, maxY;
	/**
	 * This is static, so an accepted touch on any area blocks every area for the next 200 ms.
	 */
	public static long lastTouchTime;

	public boolean isTouched(Vector3 touch) {

		float x = touch.x;
		float y = touch.y;

		// The comparisons are strict, so edges miss. With minX at 100, a touch at x 100 is not a
		// hit.
		if (x > minX && x < maxX && y > minY && y < maxY) {
			// Ignore touches that follow the last accepted one within 200 ms
			long elapsed = System.currentTimeMillis() - lastTouchTime;
			if (elapsed > 200) {
				lastTouchTime = System.currentTimeMillis();
				return true;
			}
		}
		return false;
	}

	public void setPosition(float x, float y) {

		minX = x;
		minY = y;

		if (background != null) {
			maxX = x + background.getRegionWidth();
			maxY = y + background.getRegionHeight();

			// Center the image (and label) inside the background
			int w = image.getRegionWidth();
			if (label != null)
				w = w + gap + label.getRegionWidth();

			// Region sizes are ints, so the division truncates. A background 300 wide with w of
			// 201 gives an offset of 49.
			drawX = minX + (background.getRegionWidth() - w) / 2;
			drawY = minY + (background.getRegionHeight() - image.getRegionHeight()) / 2;

		} else {
			maxX = x + image.getRegionWidth();
			maxY = y + image.getRegionHeight();

			drawX = minX;
			drawY = minY;

		}

		if (label != null) {

			// The label sits gap pixels right of the image, on the same y.
			labelX = drawX + gap + image.getRegionWidth();
			labelY = drawY;
		}

	}

	public TouchArea(Sprite actor_) {
		actor = actor_;
	}

	public TouchArea(TextureRegion image_) {
		image = image_;
	}

	public void draw(SpriteBatch batch) {

		if (background != null) {
			batch.draw(background, minX, minY);
			batch.draw(image, drawX, drawY);
		} else {

			if (image != null) {
				batch.draw(image, minX, minY);
			} else {
				// A Sprite passed as a TextureRegion is drawn at its region's pixel size at
				// minX,minY. Its own size, colour and rotation are not applied.
				batch.draw(actor, minX, minY);
			}
		}
		if (label != null) {
			batch.draw(label, labelX, labelY);
		}
	}

	/**
	 * Bounds come from the sprite's current width and height, so set its size before calling this.
	 */
	public void setActorPosition(float min_x, float min_y) {

		minX = min_x;
		minY = min_y;

		maxX = minX + actor.getWidth();
		maxY = minY +  actor.getHeight();

		drawX = minX;
		drawY = minY;


	}
}
