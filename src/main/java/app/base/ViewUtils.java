/*
 * Static helpers called from several screens: they wrap toasts, visibility changes, a
 * keyboard-hiding touch listener, the status bar height and text sharing through the chooser. They
 * also convert an identification between its server response and its stored entity, and thinly
 * wrap Kotlin lazy, singleton lists and coroutine scopes.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.util.HideKeyboardTouchListener;

import com.pridanix.app.data.model.entity.IdentificationDetailEntity;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Small helpers the screens share: toasts, view visibility, sharing, and the mapping between a
 * garden row and the plant it stores.
 */
public final class ViewUtils {

    public static void showToast(Context context, String message, int duration, int mask) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(Context context, int resId, int duration, int mask) {
        // Resolves the string first, so the caller's resource id becomes the text overload's
        // message.
        showToast(context, context.getString(resId), duration, mask);
    }

    public static void showToast(Context context, int resId) {
        // A short toast by default.
        showToast(context, resId, Toast.LENGTH_SHORT, 0);
    }

    public static void showMessage(Context context, int resId, int duration, int mask) {
        showToast(context, resId, duration, mask);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the view's space in the layout, while gone and hideView use GONE and let the
     * rest of the layout close up.
     */
    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** A touch on the view hides the keyboard, and clears the focus when asked. */
    public static void setViewEnabled(View view, boolean clearFocusOnHide) {
        // This replaces any touch listener set on the view before.
        view.setOnTouchListener(new HideKeyboardTouchListener(view, clearFocusOnHide));
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier gives 0 when the platform defines no such dimension, and the method then
        // returns 0 instead of reading a missing resource.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Shares the image's address through the system chooser. */
    public static void shareImage(Activity activity, String url) {
        shareImages(activity, url);
    }

    public static void shareImages(Context context, String url) {
        // Only the address travels, as plain text; no image bytes are attached.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(send, null));
    }

    public static IdentificationDetailEntity toEntity(IdentificationDetailResponse response) {
        // A missing video list is stored as an empty list, so readers of the entity never get null
        // there.
        return new IdentificationDetailEntity(response.getId(), response.getImages(), response.getName(),
                response.getWikiLink(), response.getFullDesc(), response.getConfidence(),
                response.getVideos() == null ? Collections.emptyList() : response.getVideos());
    }

    public static IdentificationDetailResponse toResponse(IdentificationDetailEntity entity) {
        // Videos are passed back as stored; after toEntity they are never null.
        return new IdentificationDetailResponse(entity.getId(), entity.getImages(), entity.getName(),
                entity.getWikiLink(), entity.getFullDesc(), entity.getConfidence(), entity.getVideos());
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A collection reports its own size; any other iterable gives the caller's default.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Kotlin's lazy is synchronized: the initializer runs at most once, on the first read,
        // even across threads.
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int mapCapacity(int expectedSize) {
        // Adds headroom for a hash map's load factor, with integer division: 2 gives 3, 6 gives 6
        // + 2 = 8, and 9 gives 12.
        return expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3;
    }

    public static <T> List<T> listOf(T element) {
        // The list is immutable, so add or set on it throws.
        return Collections.singletonList(element);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // CoroutineScope adds a Job when the context has none, so the scope can be cancelled as a
        // whole.
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
