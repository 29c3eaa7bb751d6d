/*
 * Checks that SceneXmlLoader fills a SceneManager while being constructed. It does so once from
 * the app's own level file and once from inline XML served through a stub context. The stub
 * overrides Resources.getXml so that any id returns a parser over the given string. That lets a
 * test feed broken entries without a resource file.
 */
package se.tordaria.pegpuzzle3paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class SceneXmlLoaderTest {

	@Test
	public void readsTheWholeLevelFile() {
		final SceneManager levels = new SceneManager();
		// All loading happens in the constructor, and the loader object itself is not kept.
		new SceneXmlLoader(RuntimeEnvironment.getApplication(), levels);
		assertEquals(9, levels.getSceneCount());
		for (int i = 0; i < 9; i++) {
			if (i == 4) {
				continue; // selecting the random level borrows another level's layouts
			}
			levels.selectScene(i);
			// Level i owns sprite ids 4i to 4i+3, so level 2 has 8, 9, 10 and 11, and every level
			// has three layouts.
			assertEquals(Arrays.asList(4 * i, 4 * i + 1, 4 * i + 2, 4 * i + 3), levels.getCurrentSprites());
			assertEquals(3, levels.currentScene().getLayoutCount());
		}
		assertEquals(64, levels.getSpriteHeight());
		assertEquals("ladybird.png", levels.getSpriteName(35));
		assertEquals(Arrays.asList("ladybird.ogg"), levels.getSpriteSounds(35));
		// After the loop the current level is 8, the last one selected.
		assertEquals("garden", levels.currentScene().getSceneName());
	}

	@Test
	public void aBrokenEntryKeepsWhatCameBefore() {
		final SceneManager levels = new SceneManager();
		new SceneXmlLoader(contextServing("<levels>"
				+ "<scene id='0' name='a' imgFileName='a.png' sndFileName='a.ogg'><scenelayout id='0'>"
				+ "<spritelayout spriteId='0' x='0.5' y='0.5'/></scenelayout></scene>"
				+ "<sprites textureHeight='64'><sprite id='0' sceneId='0' imgFileName='cow.png'>"
				+ "<sound sndFileName='cow.ogg'/><sound sndFileName='moo.ogg'/></sprite></sprites>"
				// A scene without its id: its layout has no scene to go to, and loading stops there.
				+ "<scene name='b'><scenelayout id='0'/></scene>"
				+ "<sprites><sprite id='1' sceneId='1' imgFileName='pig.png'/></sprites></levels>"), levels);
		// The scene without an id is still counted, but the sprites block after it is never read.
		assertEquals(2, levels.getSceneCount());
		// No textureWidth attribute was given, and the level still reports 1024.
		assertEquals(1024, levels.currentScene().getTextureWidth());
		assertEquals(Arrays.asList(0), levels.getCurrentSprites());
		assertEquals(64, levels.getSpriteHeight());
		// Two sound elements under one sprite give two sounds, in file order.
		assertEquals(Arrays.asList("cow.ogg", "moo.ogg"), levels.getSpriteSounds(0));
		// Sprite 1 came after the failure, so asking for its name throws.
		assertThrows(IndexOutOfBoundsException.class, () -> levels.getSpriteName(1));
	}

	/** A context whose resources hand the given XML to the loader. */
	private static Context contextServing(String xml) {
		final Context app = RuntimeEnvironment.getApplication();
		final Resources resources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
				app.getResources().getConfiguration()) {
			@Override
			public XmlResourceParser getXml(int id) {
				try {
					final XmlPullParser parser = Xml.newPullParser();
					parser.setInput(new StringReader(xml));
					final AttributeSet attributes = Xml.asAttributeSet(parser);
					// A dynamic proxy stands in for XmlResourceParser. Methods declared on
					// AttributeSet go to the attribute view and those on XmlPullParser go to the
					// parser, while methods declared on XmlResourceParser itself, such as close,
					// return null.
					return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(),
							new Class<?>[] { XmlResourceParser.class }, (proxy, method, args) -> method.getDeclaringClass() == AttributeSet.class
									? method.invoke(attributes, args) : method.getDeclaringClass() == XmlPullParser.class
									? method.invoke(parser, args) : null);
				} catch (Exception e) {
					// A parser setup error fails the test at once rather than reaching the loader.
					throw new AssertionError(e);
				}
			}
		};
		// Only getResources is overridden; every other call goes to the real application.
		return new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return resources;
			}
		};
	}
}
