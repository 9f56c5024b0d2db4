/*
 * Lazily created singleton that loads four raw sounds into a SoundPool once and plays them by
 * name. The constructor creates a pool of up to five streams on the music stream, registers a load
 * listener and loads the sounds. The map stores each sample ID under its AppConst name. playSound
 * does nothing until a sample has reported a successful load.
 */
package ua.a5.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

import ua.a5.pomodoro.handset.free.R;

public class AudioHelper {
	/**
	 * Singleton
	 */
	private static AudioHelper instance;

	/**
	 * Becomes true as soon as any one sample finishes loading with status 0.
	 */
	private boolean soundsLoaded = false;
	/**
	 * Map holds all sound resources receiving sounds by names.
	 */
	private Map<String, Integer> soundsMap = new HashMap<String, Integer>();
    /**
     * SoundPool object for getting sound resources in playback.
     */
    private SoundPool soundPool;
    
    
    /**
     * Not synchronized; only the context from the first call is used, and later contexts are
     * ignored.
     */
    public static AudioHelper getInstance(Context context) {
        if (instance == null) {
        	instance = new AudioHelper(context);
        }
        return instance;
    }
	
    /**
     * Constructor.
     */
    private AudioHelper(Context context) {
    	soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    	soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				if (status == 0) soundsLoaded = true;
			}
		});
    	loadSounds(context);
    }
	/**
	 * Loads all sounds in the map through SoundPool.
	 */
	protected void loadSounds(Context context)
	{
		soundsMap.put(AppConst.SOUND_DONE_POMODORO, soundPool.load(context, R.raw.done_pomidor,  1));
		soundsMap.put(AppConst.SOUND_FIVE_MIN, soundPool.load(context, R.raw.five_min,  1));
		soundsMap.put(AppConst.SOUND_START_POMODORO, soundPool.load(context, R.raw.start_pomidor,  1));
		soundsMap.put(AppConst.SOUND_START_POMODORO2, soundPool.load(context, R.raw.start_pomidor2,  1));
	}
	
	public void playSound(String name, int loop)
	{
		if (isSoundsLoaded()) {
			// The stored value is the sample ID returned by load. A name missing from the map
			// yields null, which throws when unboxed to int.
			int soundStreamID = soundsMap.get(name);
			// Plays at half volume on both channels with priority 1 and normal rate 1.0; loop 0
			// plays once and -1 loops until stopped.
			soundPool.play(soundStreamID, 0.5f, 0.5f, 1, loop, 1.0f);
		}
	}
	
	public void playSound(String name)
	{
		playSound(name, 0);
	}
	
	public boolean isSoundsLoaded() {
		return soundsLoaded;
	}
	

}
