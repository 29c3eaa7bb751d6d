package se.tordaria.pegpuzzle3paid;

/**
 * Parent class for all the scenes.
 */
public abstract class BaseScene extends org.anddev.andengine.d.a_2 {

	/**
	 * The game activity.
	 */
	protected static PegPuzzle2GameActivity activity;

	/**
	 * The resource manager.
	 */
	protected static SceneManager resources;
	
	/**
	 * The game engine.
	 */
	protected static org.anddev.andengine.c.a_2 engine;
	
	/**
	 * The current scene.
	 */
	protected static org.anddev.andengine.d.c.b scene;
	
	/**
	 * The maximum size of the screen.
	 */
	protected static final int maxSize = Math.max(PegPuzzle2GameActivity.getCameraWidth(),PegPuzzle2GameActivity.getCameraHeight()); 
	
	/**
	 * The minimum size of the screen.
	 */
	protected static final int minSize = Math.min(PegPuzzle2GameActivity.getCameraWidth(),PegPuzzle2GameActivity.getCameraHeight());
	
	/**
	 * The identifier of this scene.
	 */
	private int sceneId;

	/**
	 * Constructor.
	 * @param activity The game activity
	 * @param sceneId The scene id for the current scene
	 */
	public BaseScene(PegPuzzle2GameActivity activity, int sceneId) {
		super();
		// Activity, resources, engine and scene are static, so every new scene overwrites them for
		// all scenes.
		BaseScene.activity = activity;
		resources = activity.getLevelManager();
		this.sceneId = sceneId;
	}

	/**
	 * Used to do anything prior to attach the scene
	 */
	public final void prepare() {
		// Engine is set here rather than in the constructor, so it must happen before
		// createEntities, which subclasses use to register textures through it.
		engine = BaseScene.activity.e();
		this.createEntities();
	}
	
	/**
	 * Attach this scene to the current scene
	 */
	public final void attach() {
		scene = BaseScene.activity.getScene();
		// The id is passed on unchanged; subclasses use 10, 50, 110, 200 and 300.
		this.a(this.sceneId);
		// Attach always passes true; only GameStartRunnable calls buildScene with false.
		this.buildScene(true);

		scene.b(this);
	}
	
	/**
	 * Used to load any textures, music, sounds etc.
	 */
	protected abstract void createEntities();
	
	/**
	 * Used to create the visible part of the scene and attach it to the scene graph.
	 * @param build True if the scene is being built from fresh. False if the level is being reloaded.
	 */
	protected abstract void buildScene(boolean build);
	
	/**
	 * Release all the textures used by the engine.
	 */
	public static void releaseTextures() {
		// Static and reads engine, so it throws NullPointerException if no scene has run prepare()
		// yet.
		engine.l();
	}
}
