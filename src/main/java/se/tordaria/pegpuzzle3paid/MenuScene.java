/*
 * Builds the in-game menu of two buttons. createEntities loads menu0.png and menu1.png into 64 by
 * 64 textures, and buildScene places the buttons along the right edge and registers them through
 * resources.addEntity. A MoveEvent highlights both buttons, and a PuzzleLockedEvent registers them
 * again after the first button's hideMenu removed them. The buttons live in a static array, so the
 * static helpers act on the most recent build.
 */
package se.tordaria.pegpuzzle3paid;

import org.anddev.andengine.opengl.c.c.b_2;
import se.tordaria.pegpuzzle3paid.event.EventHandler;
import se.tordaria.pegpuzzle3paid.event.EventPayload;
import se.tordaria.pegpuzzle3paid.event.EventSource;
import se.tordaria.pegpuzzle3paid.event.MoveEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleLockedEvent;

public final class MenuScene extends BaseScene implements EventHandler {

	private static org.anddev.andengine.d.e.d[] menuButtons;
	private b_2[] menuSprites;
	private org.anddev.andengine.opengl.c.a.a.a_2[] menuTextures;
	
	public MenuScene(PegPuzzle2GameActivity activity) {
		super(activity,110);
	}
	
	@Override
	public final void createEntities() {
		this.menuTextures = new org.anddev.andengine.opengl.c.a.a.a_2[2];
		this.menuSprites = new b_2[2];
		
		for (int f = 0;f < 2; f++) {
			this.menuTextures[f] = new org.anddev.andengine.opengl.c.a.a.a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
			this.menuSprites[f] = org.anddev.andengine.opengl.c.a.a.c.a(this.menuTextures[f], activity, "menu" + f + ".png");
			engine.f().a(this.menuTextures[f]);
		}
	}
	
	@Override
	public final void buildScene(boolean load) {
		// A new static array on each build replaces any buttons from an earlier build.
		MenuScene.menuButtons = new org.anddev.andengine.d.e.d[2];
		int iconSize = 64;
		if (maxSize < 800) {
			iconSize = iconSize / 2;
		}
		// For example, maxSize 1280 and minSize 800 give iconSize 64, margin 4 and x 1212, with
		// buttons at y 4 and 100. maxSize 480 and minSize 320 halve iconSize to 32, giving margin
		// 2 and x 446, and put the second button at the bottom, y 286.
		int leftMargin = iconSize / 16;
		float leftPos = maxSize - iconSize - leftMargin;
		float currentHeight = 0 + leftMargin;
		MenuScene.menuButtons[0] = new MenuFirstButton(this, leftPos, currentHeight, iconSize, iconSize, this.menuSprites[0]);
		if (maxSize < 800) {
			currentHeight = minSize - iconSize - leftMargin;
		} else {
			currentHeight = currentHeight + iconSize + (iconSize * 0.5f);
		}
		MenuScene.menuButtons[1] = new MenuSecondButton(this, leftPos, currentHeight, iconSize, iconSize, this.menuSprites[1]);

		for (int f = 0;f < 2; f++) {
			b(MenuScene.menuButtons[f]);
			resources.addEntity(MenuScene.menuButtons[f]);
		}
		
	}
	
	/**
	 * hideMenu and highlightButtons need buildScene to have run first, since menuButtons is null
	 * until then.
	 */
	public static void hideMenu() {
		for (int f = 0;f < 2; f++) {
			resources.removeEntity(MenuScene.menuButtons[f]);
		}
	}
	
	public static void highlightButtons(boolean set) {
		
		for (int f = 0;f < 2; f++) {
			if (set) {
				menuButtons[f].a(0.0f,1.0f,0.0f);
				float currentScale = menuButtons[f].g();
				org.anddev.andengine.d.a.j pulseModifier = new org.anddev.andengine.d.a.j(currentScale * 1.3f,currentScale,currentScale * 1.3f,currentScale, org.anddev.andengine.g.a.a.c.a());
				pulseModifier.f();
				menuButtons[f].j();
				menuButtons[f].a(pulseModifier);
			} else {
				menuButtons[f].a(1.0f,1.0f,1.0f);
			}
		}
	
	}

	@Override
	public final void onEvent(EventSource source, EventPayload payload) {
		
		if (source.getClass() == MoveEvent.class) {
			// Highlight
			highlightButtons(true);
		} else if (source.getClass() == PuzzleLockedEvent.class) {
			// Add the buttons back, they could have closed them.
			for (int f = 0;f < 2; f++) {
				resources.addEntity(MenuScene.menuButtons[f]);
			}
		}
		
	}
	
	
}
