/*
 * Sends Umeng analytics events for each full-screen ad placement. Each nested class fixes the
 * event id to its ID and offers nine methods: a request, an impression and a click for each of
 * three ad sources. Each method sends that id with its own name as the label. The classes share
 * nothing, so a placement is counted only through its own class; callers pick the class and the
 * step.
 */
package com.nordetix.adnew.utils;

import android.content.Context;

import static com.umeng.analytics.MobclickAgent.onEvent;

/** Umeng events of the interstitial placements: event id the placement, label network_kind. */
public class EventUtil {
    /**
     * This is the home placement; FB_impression(c) here sends event id HomeFullscreen with the
     * label FB_impression.
     */
    public static class HomeFullscreen {
        private static final String ID = "HomeFullscreen";
        /**
         * Each label repeats its method name by hand, so a renamed method still reports under its
         * old label until the string is changed too.
         */
        public static void Smaato_request(Context c) { onEvent(c, ID, "Smaato_request"); }
        public static void Smaato_impression(Context c) { onEvent(c, ID, "Smaato_impression"); }
        public static void Smaato_click(Context c) { onEvent(c, ID, "Smaato_click"); }
        /**
         * The three sources get the same three steps; the source prefix before the underscore and
         * the step after it exist only as label text.
         */
        public static void FB_request(Context c) { onEvent(c, ID, "FB_request"); }
        public static void FB_impression(Context c) { onEvent(c, ID, "FB_impression"); }
        public static void FB_click(Context c) { onEvent(c, ID, "FB_click"); }
        public static void AdmobNoFloor_request(Context c) { onEvent(c, ID, "AdmobNoFloor_request"); }
        public static void AdmobNoFloor_impression(Context c) { onEvent(c, ID, "AdmobNoFloor_impression"); }
        public static void AdmobNoFloor_click(Context c) { onEvent(c, ID, "AdmobNoFloor_click"); }
    }

    /**
     * Id EditToHomeFullscreen; its label strings match those of HomeFullscreen one for one, so the
     * two placements can be compared label by label.
     */
    public static class EditToHomeFullscreen {
        private static final String ID = "EditToHomeFullscreen";
        public static void Smaato_request(Context c) { onEvent(c, ID, "Smaato_request"); }
        public static void Smaato_impression(Context c) { onEvent(c, ID, "Smaato_impression"); }
        public static void Smaato_click(Context c) { onEvent(c, ID, "Smaato_click"); }
        public static void FB_request(Context c) { onEvent(c, ID, "FB_request"); }
        public static void FB_impression(Context c) { onEvent(c, ID, "FB_impression"); }
        public static void FB_click(Context c) { onEvent(c, ID, "FB_click"); }
        public static void AdmobNoFloor_request(Context c) { onEvent(c, ID, "AdmobNoFloor_request"); }
        public static void AdmobNoFloor_impression(Context c) { onEvent(c, ID, "AdmobNoFloor_impression"); }
        public static void AdmobNoFloor_click(Context c) { onEvent(c, ID, "AdmobNoFloor_click"); }
    }

    /**
     * Id ShareBackFullscreen, with the same nine labels; reports group by the id string, so
     * renaming this constant starts a new event.
     */
    public static class ShareBackFullscreen {
        private static final String ID = "ShareBackFullscreen";
        public static void Smaato_request(Context c) { onEvent(c, ID, "Smaato_request"); }
        public static void Smaato_impression(Context c) { onEvent(c, ID, "Smaato_impression"); }
        public static void Smaato_click(Context c) { onEvent(c, ID, "Smaato_click"); }
        public static void FB_request(Context c) { onEvent(c, ID, "FB_request"); }
        public static void FB_impression(Context c) { onEvent(c, ID, "FB_impression"); }
        public static void FB_click(Context c) { onEvent(c, ID, "FB_click"); }
        public static void AdmobNoFloor_request(Context c) { onEvent(c, ID, "AdmobNoFloor_request"); }
        public static void AdmobNoFloor_impression(Context c) { onEvent(c, ID, "AdmobNoFloor_impression"); }
        public static void AdmobNoFloor_click(Context c) { onEvent(c, ID, "AdmobNoFloor_click"); }
    }

    /**
     * Id ShareToHomeFullscreen; a request, impression or click sent here is counted apart from the
     * same label under every other id.
     */
    public static class ShareToHomeFullscreen {
        private static final String ID = "ShareToHomeFullscreen";
        public static void Smaato_request(Context c) { onEvent(c, ID, "Smaato_request"); }
        public static void Smaato_impression(Context c) { onEvent(c, ID, "Smaato_impression"); }
        public static void Smaato_click(Context c) { onEvent(c, ID, "Smaato_click"); }
        public static void FB_request(Context c) { onEvent(c, ID, "FB_request"); }
        public static void FB_impression(Context c) { onEvent(c, ID, "FB_impression"); }
        public static void FB_click(Context c) { onEvent(c, ID, "FB_click"); }
        public static void AdmobNoFloor_request(Context c) { onEvent(c, ID, "AdmobNoFloor_request"); }
        public static void AdmobNoFloor_impression(Context c) { onEvent(c, ID, "AdmobNoFloor_impression"); }
        public static void AdmobNoFloor_click(Context c) { onEvent(c, ID, "AdmobNoFloor_click"); }
    }

    /**
     * Id PreviewBackFullscreen; as in the other classes, each call sends exactly one event and
     * returns nothing, so calling twice counts twice.
     */
    public static class PreviewBackFullscreen {
        private static final String ID = "PreviewBackFullscreen";
        public static void Smaato_request(Context c) { onEvent(c, ID, "Smaato_request"); }
        public static void Smaato_impression(Context c) { onEvent(c, ID, "Smaato_impression"); }
        public static void Smaato_click(Context c) { onEvent(c, ID, "Smaato_click"); }
        public static void FB_request(Context c) { onEvent(c, ID, "FB_request"); }
        public static void FB_impression(Context c) { onEvent(c, ID, "FB_impression"); }
        public static void FB_click(Context c) { onEvent(c, ID, "FB_click"); }
        public static void AdmobNoFloor_request(Context c) { onEvent(c, ID, "AdmobNoFloor_request"); }
        public static void AdmobNoFloor_impression(Context c) { onEvent(c, ID, "AdmobNoFloor_impression"); }
        public static void AdmobNoFloor_click(Context c) { onEvent(c, ID, "AdmobNoFloor_click"); }
    }

    /**
     * Id EditToShareFullscreen; the methods are static and keep no state, so the Context passed in
     * is their only input besides the fixed strings.
     */
    public static class EditToShareFullscreen {
        private static final String ID = "EditToShareFullscreen";
        public static void Smaato_request(Context c) { onEvent(c, ID, "Smaato_request"); }
        public static void Smaato_impression(Context c) { onEvent(c, ID, "Smaato_impression"); }
        public static void Smaato_click(Context c) { onEvent(c, ID, "Smaato_click"); }
        public static void FB_request(Context c) { onEvent(c, ID, "FB_request"); }
        public static void FB_impression(Context c) { onEvent(c, ID, "FB_impression"); }
        public static void FB_click(Context c) { onEvent(c, ID, "FB_click"); }
        public static void AdmobNoFloor_request(Context c) { onEvent(c, ID, "AdmobNoFloor_request"); }
        public static void AdmobNoFloor_impression(Context c) { onEvent(c, ID, "AdmobNoFloor_impression"); }
        public static void AdmobNoFloor_click(Context c) { onEvent(c, ID, "AdmobNoFloor_click"); }
    }

    /**
     * Id ShareSaveFullscreen; the three steps per source are sent by separate calls, so their
     * counts line up only if callers send each step.
     */
    public static class ShareSaveFullscreen {
        private static final String ID = "ShareSaveFullscreen";
        public static void Smaato_request(Context c) { onEvent(c, ID, "Smaato_request"); }
        public static void Smaato_impression(Context c) { onEvent(c, ID, "Smaato_impression"); }
        public static void Smaato_click(Context c) { onEvent(c, ID, "Smaato_click"); }
        public static void FB_request(Context c) { onEvent(c, ID, "FB_request"); }
        public static void FB_impression(Context c) { onEvent(c, ID, "FB_impression"); }
        public static void FB_click(Context c) { onEvent(c, ID, "FB_click"); }
        public static void AdmobNoFloor_request(Context c) { onEvent(c, ID, "AdmobNoFloor_request"); }
        public static void AdmobNoFloor_impression(Context c) { onEvent(c, ID, "AdmobNoFloor_impression"); }
        public static void AdmobNoFloor_click(Context c) { onEvent(c, ID, "AdmobNoFloor_click"); }
    }

    /**
     * Id UnlockFullscreen; a new placement needs a new class copying these nine methods with its
     * own ID.
     */
    public static class UnlockFullscreen {
        private static final String ID = "UnlockFullscreen";
        public static void Smaato_request(Context c) { onEvent(c, ID, "Smaato_request"); }
        public static void Smaato_impression(Context c) { onEvent(c, ID, "Smaato_impression"); }
        public static void Smaato_click(Context c) { onEvent(c, ID, "Smaato_click"); }
        public static void FB_request(Context c) { onEvent(c, ID, "FB_request"); }
        public static void FB_impression(Context c) { onEvent(c, ID, "FB_impression"); }
        public static void FB_click(Context c) { onEvent(c, ID, "FB_click"); }
        public static void AdmobNoFloor_request(Context c) { onEvent(c, ID, "AdmobNoFloor_request"); }
        public static void AdmobNoFloor_impression(Context c) { onEvent(c, ID, "AdmobNoFloor_impression"); }
        public static void AdmobNoFloor_click(Context c) { onEvent(c, ID, "AdmobNoFloor_click"); }
    }
}
