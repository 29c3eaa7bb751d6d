/*
 * Menu button that, when the touch event's f() holds, calls releaseTextures and clears both
 * buttons' highlight. When g() holds, it removes the menu buttons through hideMenu and dispatches
 * puzzleClosedEvent.
 */
package se.tordaria.pegpuzzle3paid;

import org.anddev.andengine.opengl.c.c.b_2;

final class MenuFirstButton extends org.anddev.andengine.d.e.d {

	final MenuScene menuScene;
	
	MenuFirstButton(MenuScene menuScene, float x, float y, float width, float height, b_2 textureRegion) {
		super(x, y, width, height, textureRegion);
		this.menuScene = menuScene;
	}
	
	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 sceneTouchEvent) {
		
		if (sceneTouchEvent.f()) {
			MenuScene.releaseTextures();
			MenuScene.highlightButtons(false);
		}
		
		if (sceneTouchEvent.g()) {
			MenuScene.hideMenu();
			GameEvents.puzzleClosedEvent.dispatch(null);
		}
		
		return true;
	}

}
