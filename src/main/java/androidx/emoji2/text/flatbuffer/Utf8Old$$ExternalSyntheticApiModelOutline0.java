/*
 * Groups static one-line helpers that construct Android framework objects for ad selection,
 * notifications, media sessions and accessibility, plus one that sets the content MIME types on an
 * EditorInfo. Every method holds no state and either returns a new instance or writes one field,
 * so calls can come in any order.
 */
package androidx.emoji2.text.flatbuffer;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.adselection.ReportEventRequest;
import android.app.Notification;
import android.media.session.MediaSessionManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

/**
 * Four overloads share the name m and are told apart by argument list, while the no-argument
 * builders use numbered suffixes.
 */
public final class Utf8Old$$ExternalSyntheticApiModelOutline0 {
    public static AdSelectionConfig.Builder m() {
        return new AdSelectionConfig.Builder();
    }

    public static AdSelectionFromOutcomesConfig.Builder m_2() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }

    public static GetAdSelectionDataRequest.Builder m_3() {
        return new GetAdSelectionDataRequest.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder m_4() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    /**
     * Arguments reach the builder constructor unchanged and in the same order.
     */
    public static ReportEventRequest.Builder m(long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }

    public static Notification.DecoratedMediaCustomViewStyle m_5() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo.Builder m_6() {
        return new AccessibilityNodeInfo.CollectionItemInfo.Builder();
    }

    /**
     * The map is passed as given, with no copy made here.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * Stores the caller's array reference itself, so later edits to that array show through
     * editorInfo, and a null editorInfo throws NullPointerException.
     */
    public static void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
