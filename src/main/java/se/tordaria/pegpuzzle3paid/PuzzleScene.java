/*
 * Keeps the player's star count in the activity's preferences under "starCount": the constructor
 * reads it, and a SaveScoreEvent writes it back. createEntities loads the texture, font and the
 * two sounds that buildScene and onEvent later use, so it has to run first. buildScene places the
 * corner star, the center star, the counter text and a message overlay. onEvent tells events apart
 * by the exact class of their source. A StarSpawnEvent sends centerStar from a random screen edge
 * to the middle and then to the corner star, where StarCollectListener raises the shared
 * starCount.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.a.b.a;
import org.anddev.andengine.opengl.c.c.b_2;
import se.tordaria.pegpuzzle3paid.event.EventHandler;
import se.tordaria.pegpuzzle3paid.event.EventPayload;
import se.tordaria.pegpuzzle3paid.event.EventSource;
import se.tordaria.pegpuzzle3paid.event.PuzzleClosedEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleLoadedEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleLockedEvent;
import se.tordaria.pegpuzzle3paid.event.ResetEvent;
import se.tordaria.pegpuzzle3paid.event.SaveScoreEvent;
import se.tordaria.pegpuzzle3paid.event.SettingsChangedEvent;
import se.tordaria.pegpuzzle3paid.event.StarSpawnEvent;

public final class PuzzleScene extends BaseScene implements EventHandler
{
	/**
	 * The size is 5% of minSize, so a minSize of 480 gives 24. It sets the font height and is also
	 * the target size for the corner star's scale.
	 */
	private static final float fontSize = 0.05f * minSize;
	private b_2 textureRegion;
	private org.anddev.andengine.opengl.c.a.a.a_2 texture;
	private org.anddev.andengine.opengl.c.a.a.a_2 fontTexture;
	private org.anddev.andengine.opengl.b.a font;
	static a plingSound;
	private static a tadaaSound;
	org.anddev.andengine.d.f.a starCounterText;
	/**
	 * Shared with StarCollectListener, which raises the count and wraps it to 0 once it passes
	 * 999.
	 */
	int starCount = 0;
	private org.anddev.andengine.d.f.a messageText;
	private org.anddev.andengine.d.b.c messageBackground;
	private float soundVolume;
	/**
	 * Set when a spawn starts and cleared only by a PuzzleLoadedEvent or ResetEvent, so it allows
	 * at most one spawn between those events.
	 */
	private boolean spawnPending = false;
	private org.anddev.andengine.d.e.d cornerStar;
	org.anddev.andengine.d.e.d centerStar;


	public PuzzleScene(PegPuzzle2GameActivity activity)
	{
		super(activity, 200);

		SharedPreferences sp = activity.getPreferences();
		// Defaults to 0 when nothing has been saved yet.
		this.starCount = sp.getInt("starCount", 0);
	}

	@Override
	protected final void createEntities()
	{
		this.texture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		this.textureRegion = org.anddev.andengine.opengl.c.a.a.c.a(this.texture, this.activity, "star_128x123.png");
		this.engine.f().a(this.texture);

		this.fontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		this.font = new org.anddev.andengine.opengl.b.a(this.fontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), fontSize);
		this.engine.f().a(this.fontTexture);
		this.engine.g().a(this.font);

		try
		{
			// An IOException from either load is only logged. tadaaSound is assigned before
			// plingSound, so a failure on the first load leaves plingSound unset.
			tadaaSound = org.anddev.andengine.a.b.b.a(this.engine.d(), this.activity, "star_tadaa.ogg");
			plingSound = org.anddev.andengine.a.b.b.a(this.engine.d(), this.activity, "star_pling.ogg");
		}
		catch (IOException e)
		{
			DebugLog.logError("Error loading sound", e);
		}

		applySoundLevel();
	}

	@Override
	protected final void buildScene(boolean firstCall)
	{
		float left;
		// On narrower screens the corner star sits 96 in from maxSize, otherwise 192. For example,
		// maxSize 480 gives 384 and maxSize 1280 gives 1088.
		if (maxSize < 800)
		{
			left = maxSize - 64 - 32;
		}
		else
		{
			left = maxSize - 128 - 64;
		}

		float size = fontSize;

		// Star corner
		cornerStar = new CornerStarSprite(this, left, textureRegion);
		cornerStar.h();
		// The scale is fontSize divided by cornerStar.t(). StarCollectListener later reads it back
		// through g() as startScale.
		float scale = size / cornerStar.t();
		cornerStar.c(scale);
		b(cornerStar);
		resources.addEntity(cornerStar);

		// Star center
		centerStar = new CenterStarSprite(this, maxSize / 2, minSize, textureRegion);
		b(centerStar);
		resources.addEntity(centerStar);

		// Star count
		starCounterText = new org.anddev.andengine.d.f.a(cornerStar.d() + cornerStar.w() + 2, 0, font, "", 3);
		starCounterText.a(starCount + "");
		b(starCounterText);

		// The table's width, e.g. a 64-pixel animal at scale 1.0 gives 64; the background's third
		// argument is the rest of maxSize.
		float messageBgWidth = resources.getSpriteHeight() * resources.getTableScale();
		messageBackground = new org.anddev.andengine.d.b.c(messageBgWidth, 0, maxSize - messageBgWidth, minSize);
		messageBackground.d(0.3f);
		messageBackground.h();
		b(messageBackground);
		// The overlay starts off with a(false) and empty text. The PuzzleLoaded, PuzzleClosed and
		// PuzzleLocked branches of onEvent toggle it.
		messageBackground.a(false);

		messageText = new org.anddev.andengine.d.f.a(maxSize / 4, minSize * 0.5f, font, "", 100);
		b(messageText);

		centerStar.h();
	}

	private void applySoundLevel()
	{
		// The stored level is 0 to 100 and defaults to 100, so a stored 40 gives 0.4f for both
		// channels of each sound.
		this.soundVolume = (this.activity.getPreferences().getInt("StarSoundLevel", 100) / 100.0f);
		tadaaSound.a(this.soundVolume, this.soundVolume);
		plingSound.a(this.soundVolume, this.soundVolume);
	}

	@Override
	public final void onEvent(EventSource eventSource, EventPayload payload)
	{
		// The exact class comparison means a subclass of one of these events matches no branch,
		// and unlisted events are ignored.
		if (eventSource.getClass() == StarSpawnEvent.class)
		{
			if (spawnPending) // Ignore events while spawning still in progress
			{
				return;
			}

			tadaaSound.e();

			float startX;
			float startY;

			// Picks a random edge. Half the time x is random across maxSize and y is 0 or minSize;
			// otherwise y is random across minSize and x is 0 or maxSize.
			if (Math.random() > 0.5)
			{
				startX = (float) Math.random() * maxSize;
				startY = Math.random() > 0.5 ? minSize : 0;
			}
			else
			{
				startY = (float) Math.random() * minSize;
				startX = Math.random() > 0.5 ? maxSize : 0;
			}

			// The middle point is offset by half of 1.5 times u() and t(), matching the 1.5 that
			// the first j modifier ends on. For example, maxSize 800 and u() of 128 give 400 - 96
			// = 304.
			float centerX = 0.5f * maxSize - 1.5f * centerStar.u() / 2;
			float centerY = minSize / 2 - 1.5f * centerStar.t() / 2;
			float endX = cornerStar.d();
			float endY = cornerStar.e();
			float startScale = cornerStar.g();
			// The sequence runs two mirrored h groups around an a() step. The first goes start to
			// middle with j from 0.5 to 1.5 and i 360. The second goes middle to the corner star's
			// coordinates with j from 1.5 to startScale and i -360.
			org.anddev.andengine.d.a.k seq =
					new org.anddev.andengine.d.a.k(new StarCollectListener(PuzzleScene.this, startScale), new org.anddev.andengine.d.a.h(new org.anddev.andengine.d.a.g(1, startX, centerX, startY, centerY, org.anddev.andengine.g.a.a.c.a()), new org.anddev.andengine.d.a.j(
							0.5f, 1.5f), new org.anddev.andengine.d.a.i(360.0f)), new org.anddev.andengine.d.a.a(), new org.anddev.andengine.d.a.h(new org.anddev.andengine.d.a.g(1, centerX, endX, centerY, endY, org.anddev.andengine.g.a.a.c.a()), new org.anddev.andengine.d.a.j(1.5f, startScale),
							new org.anddev.andengine.d.a.i(-360.0f)));
			// The f(), j(), a() order is repeated for the pulse in StarCollectListener.
			seq.f();
			centerStar.j();
			centerStar.a(seq);

			spawnPending = true;
		}
		else if (eventSource.getClass() == PuzzleLoadedEvent.class)
		{
			spawnPending = false;

			// When isLevelUnlocked() is true the overlay shows the full-version text; otherwise it
			// is hidden and cleared.
			if (resources.isLevelUnlocked())
			{
				messageBackground.a(true);
				messageText.a("Play with this puzzle in the full version!");
			}
			else
			{
				messageBackground.a(false);
				messageText.a("");
			}
		}
		else if (eventSource.getClass() == ResetEvent.class)
		{
			spawnPending = false;
		}
		else if (eventSource.getClass() == SettingsChangedEvent.class)
		{
			applySoundLevel();
		}
		else if (eventSource.getClass() == SaveScoreEvent.class)
		{
			// Writes under the same key that the constructor reads.
			SharedPreferences.Editor edit = activity.getPreferences().edit();
			edit.putInt("starCount", starCount);
			edit.commit();
		}
		else if (eventSource.getClass() == PuzzleClosedEvent.class)
		{
			// A closed puzzle hides the overlay only when isLevelUnlocked() is true; otherwise the
			// overlay is left as it was.
			if (resources.isLevelUnlocked())
			{
				messageBackground.a(false);
				messageText.a("");
			}
		}
		else if (eventSource.getClass() == PuzzleLockedEvent.class)
		{
			if (resources.isLevelUnlocked())
			{
				messageBackground.a(true);
				messageText.a("Play with this puzzle in the full version!");
			}
		}
	}
}
