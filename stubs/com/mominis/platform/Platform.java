// Stand-in for the engine's platform layer (storage, sounds and images, ads, billing, analytics, cloud service, overlays).
package com.mominis.platform;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import LorlaTro.BasicCanvas;
import LorlaTro.events.PurchaseDoneEventHandler.PurchaseResult;
import LorlaTro.events.VideoAdEndedEventHandler.VideoAdEndedEvent;

import com.mominis.runtime.StringIntMap;
import com.mominis.scripting.ScriptIgnitionAbstract;

public final class Platform
{
    private static final Platform sFactory = new Platform();

    private final Storage myStorage = new Storage();
    private final ResourceManager myResourceManager = new ResourceManager();
    private final Ads myAds = new Ads();
    private final Billing myBilling = new Billing();
    private final Analytics myAnalytics = new Analytics();
    private final Cloud myCloud = new Cloud();
    private final OverlayManager myOverlayManager = new OverlayManager();

    public static Platform getFactory() { return sFactory; }

    public Storage getStorage() { return myStorage; }
    public ResourceManager getResourceManager() { return myResourceManager; }
    public Ads getAds() { return myAds; }
    public Billing getBilling() { return myBilling; }
    public Analytics getAnalytics() { return myAnalytics; }
    public Cloud getPlayscape() { return myCloud; }
    public OverlayManager getOverlayManager() { return myOverlayManager; }

    /** There is no browser or store on this host: the address is only printed. */
    public void openUrl(String url) { System.out.println("open url: " + url); }

    /** No script engine on this host; BasicCanvas checks for null. */
    public ScriptIgnitionAbstract getScriptIgnition() { return null; }

    /**
     * Game files come from the classpath. Properties are files in the folder named by the system
     * property lorlatro.storage (default ./storage), one file per key, so they survive a restart.
     */
    public static final class Storage
    {
        public byte[] readFileBytes(String path) throws IOException
        {
            InputStream in = Platform.class.getResourceAsStream(path);
            if (in == null)
            {
                throw new IOException("missing game file " + path);
            }
            try
            {
                return in.readAllBytes();
            }
            finally
            {
                in.close();
            }
        }

        private File propertyFile(String key)
        {
            return new File(System.getProperty("lorlatro.storage", "storage"), key);
        }

        public boolean propertyExists(String key)
        {
            return propertyFile(key).isFile();
        }

        /** Null when the key was never stored or cannot be read. */
        public byte[] getProperty(String key)
        {
            try
            {
                return Files.readAllBytes(propertyFile(key).toPath());
            }
            catch (IOException e)
            {
                return null;
            }
        }

        public void setProperty(String key, byte[] value) throws IOException
        {
            File f = propertyFile(key);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), value);
        }

        public void removeProperty(String key)
        {
            propertyFile(key).delete();
        }
    }

    /**
     * Sounds and images. Nothing is decoded or played; it keeps the category volumes and the
     * paused state, so tests can read them.
     */
    public static final class ResourceManager
    {
        private final Map<Integer, Integer> myCategoryVolumes = new HashMap<Integer, Integer>();
        private boolean myIsPaused = false;
        private boolean myIsGamePaused = false;

        public void initialize() { }

        public void preloadImage(int atlasId, int priority, boolean async) { }
        public void purgeAllImages() { }
        public void purgeSpritesCache() { }

        public void preloadSound(int soundId, int category) { }
        public void purgeAllSounds() { }
        public void playSound(int soundId, int category, boolean loop) { }

        public void pauseAll() { myIsPaused = true; }
        public void resumeAll() { myIsPaused = false; }
        public boolean isPaused() { return myIsPaused; }

        public void onGameEnteringPause() { myIsGamePaused = true; }
        public void onGameReturningFromPause() { myIsGamePaused = false; }
        public boolean isGamePaused() { return myIsGamePaused; }

        /** Category 0 is sounds, 1 is music; a category never set is at full volume (100). */
        public void setCategoryVolume(int category, int volume) { myCategoryVolumes.put(category, volume); }
        public int getCategoryVolume(int category)
        {
            Integer v = myCategoryVolumes.get(category);
            return v == null ? 100 : v;
        }
    }

    /** No banner, no interstitial, and a video ad is never available. */
    public static final class Ads
    {
        public boolean isBannerShown() { return false; }
        public void hideBanner() { }
        public void reshowBanner(String placement) { }
        public boolean isInterstitialLoaded() { return false; }
        /** None is ever loaded, so there is none to show. */
        public void showInterstitial() { }

        /** The request ends at once as failed; the game hears it through its video-ad handler. */
        public void showVideoAd(int videoType)
        {
            BasicCanvas.mVideoAdEndedHandler.enqueueEvent(new VideoAdEndedEvent(videoType, VideoAdEndedEvent.STATE_FAILED));
        }
    }

    /** Unpaid: nothing is bought and no price ever arrives. */
    public static final class Billing
    {
        /** For tests only: hands a purchase result to the game as the store would. */
        public void queuePurchaseResult(int state, String productId)
        {
            BasicCanvas.myPurchaseDoneEventHandler.addToQueue(new PurchaseResult(state, productId));
        }
    }

    /** Records each page view and prints it on standard output. */
    public static final class Analytics
    {
        public final List<String> myPageViews = new ArrayList<String>();

        public void reportGameAnalyticsPageView(String page)
        {
            myPageViews.add(page);
            System.out.println("analytics: page view " + page);
        }
    }

    /**
     * The cloud service is not installed: its init ends as failed and pushed values go nowhere,
     * so the game keeps answering from its own defaults and stored values.
     */
    public static final class Cloud
    {
        /** The status the game's init handler reads as failed. */
        private static final int INIT_FAILED = 3;

        public int getPlayscapeInitStatus() { return INIT_FAILED; }
        public void updateCloudVariables(StringIntMap cloudTable) { }

        /** Nothing comes from the cloud, so the caller's default is the value. */
        public int getCloudValue(String key, int defaultValue) { return defaultValue; }
    }

    public static final class OverlayManager
    {
        public boolean isDisplayingOverlay() { return false; }
    }
}
