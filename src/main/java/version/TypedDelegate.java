/*
 * Gathers many unrelated callbacks in one class: an int type fixed at construction selects
 * behavior, and a single data object carries the state each callback works on. Every method casts
 * data to the class it needs, so an instance is usable only through the methods that match what it
 * was built with; any other call throws ClassCastException. Several methods, including a, consume,
 * onMenuChanged, onMenuItemSelected, n and decode, also switch on type to choose among two or
 * three variants. The areas covered are font matching and typeface creation through temporary
 * files, task completion, listener registration, big-endian buffer reads, ad request setup,
 * animation frame queries, window insets, toolbar menus and image decoding by format.
 */
package version;

import actionbar.ActionBarHelper;

import adclient.AdRequestData;
import adclient.FlagRegistry;

import adruntime.AdRuntime;
import adruntime.TimingHost;

import android.app.ActionBar;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.a1_2;
import androidx.core.view.h2_2;
import androidx.core.view.j2;
import androidx.core.view.u_2;

import animated.AnimatedImageSupport;

import bitmaps.BitmapSource;

import callbacks.ConnectionCallback;

import com.WAStickerAppsCollections.iloveyoustickers.WAStickerApps.stickersteamo.R;
import com.facebook.animated.webp.WebPImage;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.st0;
import com.google.android.gms.internal.consent_sdk.i0_2;
import com.google.android.gms.internal.consent_sdk.j0_2;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.q_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.t;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.g_2;
import com.google.common.reflect.j_2;
import com.google.common.reflect.y_2;

import compat.ActivityDelegate;
import compat.CallbackAdapter;
import compat.DrawerToggleDelegate;
import compat.ToolbarBar;

import connections.ConnectionHandler;

import decodeoptions.DecodeSettings;

import decoders.Decoder;
import decoders.FormatDecoder;

import events.EventPinger;

import fontprovider.ProviderFont;

import fontresources.FontFamilyEntry;
import fontresources.FontFileEntry;

import formats.ImageKind;

import frames.FrameInfo;

import graphics.InsetValues;
import graphics.StyleResolver;
import graphics.TypefaceRegistry;

import images.DecodedImage;
import images.EncodedData;
import images.QualityLevel;
import images.StaticImage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import listeners.RequestObserver;

import logging.AdLog;

import memory.BitmapCounter;
import memory.BytePool;
import memory.NativeBlock;
import memory.PooledBuffer;

import menu.MenuCallback;
import menu.MenuModel;

import references.ResourceConsumer;
import references.SharedRef;

import requests.ListenerRegistry;

import status.ConnectionStatus;

import tasks.TaskState;

/**
 * The one class implements many callback interfaces so an instance can be registered at any of
 * them, but only the methods that fit its data object work.
 */
public class TypedDelegate implements DrawerToggleDelegate, MenuCallback, FrameInfo, st0, iz0, ConnectionCallback, j0_2, i0_2, u_2, Decoder, ResourceConsumer {
    public static volatile TypedDelegate sInstance;
    /**
     * Read by the switching methods to pick a variant; it never changes after construction.
     */
    public final int type;
    /**
     * Shared state for all methods; its runtime class must match the cast performed by whichever
     * method is called.
     */
    public final Object data;

    /**
     * Creates a default data object for a few type codes, e.g. 5 gives the ConcurrentHashMap used
     * by the font family code, and any unlisted code such as 3 gives an empty HashSet for
     * getSnapshot.
     */
    public TypedDelegate(int type) {
        this.type = type;
        // The backing object depends on the delegate type.
        switch (type) {
            case 20: {
                // With an empty map, resolveTypeVariable never finds a direct mapping and always
                // resolves through the variable's bounds.
                data = ImmutableMap.of();
                break;
            }
            case 12: {
                data = new AdRequestData();
                AdRequestData request = (AdRequestData) data;
                // New requests start with this test-device id listed; setAdMobExtras removes it
                // when the extras ask for live ads.
                request.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            }
            case 9: {
                data = new TaskState();
                break;
            }
            case 8: {
                data = new HashMap<>();
                break;
            }
            case 5: {
                data = new ConcurrentHashMap<>();
                break;
            }
            default: {
                data = new HashSet<>();
            }
        }
    }

    /**
     * The caller must pair the type code with an object of the class that the intended methods
     * cast to.
     */
    public TypedDelegate(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    /**
     * Type 7 marks a buffer reader for readUnsignedInt and skip.
     */
    public TypedDelegate(ByteBuffer data) {
        this.type = 7;
        this.data = data;
        // Changes the order of the caller's buffer itself, so any other holder of it also reads
        // big-endian from now on.
        data.order(ByteOrder.BIG_ENDIAN);
    }

    /** Picks the candidate closest to the requested weight, preferring a matching italic flag. */
    public static Object findBestMatch(Object[] candidates, int weight, StyleResolver styleResolver) {
        // Bit 0 is the bold flag and bit 1 the italic flag, as in Typeface styles, so style 3
        // targets weight 700 and italic.
        int target = (weight & 1) == 0 ? 400 : 700;
        boolean italic = (weight & 2) != 0;

        Object best = null;
        int bestScore = Integer.MAX_VALUE;

        for (Object candidate : candidates) {
            // Weight distance counts double and an italic mismatch adds only 1, e.g. for target
            // 400 a matching-italic 500 scores 200 while a mismatched 400 scores 1.
            int currentScore =
                    (styleResolver.isItalic(candidate) == italic ? 0 : 1)
                            + 2 * Math.abs(styleResolver.getWeight(candidate) - target);
            // The strict comparison keeps the earlier candidate on ties, and an empty array
            // returns null.
            if (best == null || bestScore > currentScore) {
                best = candidate;
                bestScore = currentScore;
            }
        }

        return best;
    }

    /**
     * Expects data to be a Set; the result is an unmodifiable view backed by it, so later changes
     * to the set show through.
     */
    public Set getSnapshot() {
        synchronized (data) {
            return Collections.unmodifiableSet((Set) data);
        }
    }

    /**
     * Adds or removes one observer while holding the registry's lock; isRemoved true means remove.
     */
    public void updateListener(Object listener, boolean isRemoved) {
        RequestObserver requestListener = (RequestObserver) listener;
        ListenerRegistry listeners = (ListenerRegistry) data;
        synchronized (listeners) {
            if (isRemoved) {
                listeners.observers.remove(requestListener);
            } else {
                listeners.observers.add(requestListener);
            }
        }
    }

    public Type resolveTypeVariable(TypeVariable var, com.google.common.reflect.f_2 context) {
        // First try the variable itself.
        ImmutableMap map = (ImmutableMap) data;
        // Looks up a direct mapping keyed by a g_2 built from the variable.
        Type resolved = (Type) map.get(new g_2(var));

        if (resolved == null) {
            // Otherwise fall back to the variable's resolved bounds.
            Type[] bounds = var.getBounds();
            // With no bounds to resolve, the variable is returned unchanged.
            if (bounds.length == 0) {
                return var;
            }

            // Each bound is resolved in the given context before a new variable is considered.
            Type[] resolvedBounds = new j_2(context).c(bounds);

            // When the static flag u_2.a is set and resolution left every bound equal, the
            // original variable is returned.
            if (com.google.common.reflect.u_2.a && Arrays.equals(bounds, resolvedBounds)) {
                return var;
            }

            // Otherwise the declaration, name and resolved bounds go to y_2.e, whose result is
            // returned.
            return y_2.e(var.getGenericDeclaration(), var.getName(), resolvedBounds);
        }

        // in case the type is yet another type variable.
        return new j_2(context).b(resolved);
    }

    /**
     * Completes the task as cancelled at most once; a call after completion, including after
     * setException, throws once the lock is released.
     */
    public void cancel() {
        TaskState task = (TaskState) data;
        boolean cancelled;
        synchronized (task.lock) {
            if (task.complete) {
                cancelled = false;
            } else {
                // Both complete and cancelled are set before waiters wake, so a woken thread sees
                // the final state.
                task.complete = true;
                task.cancelled = true;
                task.lock.notifyAll();
                // Continuations run while task.lock is still held.
                task.runContinuations();
                cancelled = true;
            }
        }

        if (!cancelled) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    /**
     * Shares the complete flag with cancel, so whichever runs first wins and the other throws
     * IllegalStateException.
     */
    public void setException(Exception exception) {
        TaskState task = (TaskState) data;
        boolean set;
        synchronized (task.lock) {
            if (task.complete) {
                set = false;
            } else {
                task.complete = true;
                // The error is stored before notifyAll so woken threads can read it.
                task.error = exception;
                task.lock.notifyAll();
                task.runContinuations();
                set = true;
            }
        }

        if (!set) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    /**
     * Type 16 builds a k_2 from the wrapped object's a_2 field; any other type expects a j0_2
     * whose a() yields the Application passed to q_2.
     */
    @Override
    public Object a() {
        switch (type) {
            case 16: {
                return new k_2(((com.google.android.gms.internal.consent_sdk.c_2) data).a_2);
            }
            default: {
                Application application = (Application) ((j0_2) data).a();
                return new q_2(application);
            }
        }
    }

    @Override
    public int getFrameDuration(int frameNumber) {
        // Indexes the int array e directly, so a frame number outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((com.facebook.imagepipeline.animated.impl.a) data).e[frameNumber];
    }

    @Override
    public void d(Object result) {
        com.google.android.gms.ads.nonagon.signalgeneration.h_2 signalGeneratorConfiguration = (com.google.android.gms.ads.nonagon.signalgeneration.h_2) result;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        // The flag value is unboxed, so a missing entry throws NullPointerException.
        if (((Boolean) FlagRegistry.instance.flags.get(oe.y8)).booleanValue()) {
            com.google.android.gms.ads.nonagon.signalgeneration.b_2 signalGeneratorImpl = (com.google.android.gms.ads.nonagon.signalgeneration.b_2) data;
            EventPinger.ping(signalGeneratorImpl.z, signalGeneratorImpl.r, "sgs", new Pair<>("sgi_rn", Integer.toString(signalGeneratorImpl.R.get())));
            signalGeneratorImpl.Q.set(true);
        }
    }

    @Override
    public void applyDrawable(Drawable newDrawable, int logoResId) {
        ActivityDelegate delegate = (ActivityDelegate) data;
        delegate.ensureActionBar();
        ActionBarHelper actionBar = delegate.actionBar;
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(newDrawable);
            actionBar.setHomeActionContentDescription(logoResId);
        }
    }

    @Override
    public int getFrameCount() {
        // Reads the count through c.f() on the wrapped object; getLoopCount reads c.j() the same
        // way.
        return ((com.facebook.imagepipeline.animated.impl.a) data).c.f();
    }

    @Override
    public void h(int eventType, long startTime) {
        TimingHost host = (TimingHost) data;
        host.recorder.recordDuration(eventType, System.currentTimeMillis() - startTime);
    }

    @Override
    public boolean isFlagSet() {
        // Uses the same ensureActionBar step as applyDrawable before reading the options.
        ActivityDelegate delegate = (ActivityDelegate) data;
        delegate.ensureActionBar();
        ActionBarHelper actionBar = delegate.actionBar;
        // Tests the home-as-up display option; false when there is no action bar.
        return actionBar != null
                && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void consume(Object result) {
        switch (type) {
            // Type 0 releases the bitmap from the counter, and the finally recycles it even when
            // release throws.
            case 0: {
                Bitmap objectToRecycle = (Bitmap) result;
                try {
                    BitmapCounter counter = (BitmapCounter) data;
                    counter.release(objectToRecycle);
                } finally {
                    objectToRecycle.recycle();
                }
                return;
            }
            // Any other type hands the byte array back to the pool's releaser.
            default: {
                byte[] bytes = (byte[]) result;
                BytePool pool = (BytePool) data;
                pool.releaser.consume(bytes);
                return;
            }
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Resolves homeAsUpIndicator against the action bar's themed context rather than the
        // activity's context.
        Context context = getThemedContext();
        TypedArray array = context.obtainStyledAttributes(null, new int[]{R.attr.homeAsUpIndicator});
        int resourceId;
        Drawable drawable;
        // A resource reference is loaded through the context. An inline value, or an id of 0, falls
        // back to the array's getDrawable.
        if (array.hasValue(0) && (resourceId = array.getResourceId(0, 0)) != 0) {
            drawable = context.getDrawable(resourceId);
        } else {
            drawable = array.getDrawable(0);
        }
        // Recycles only after the drawable has been taken out, because a recycled TypedArray must
        // not be read.
        array.recycle();
        return drawable;
    }

    @Override
    public void setUpIndicatorDescription(int contentDescriptionResId) {
        // Follows the same ensureActionBar pattern; nothing happens without an action bar.
        ActivityDelegate delegate = (ActivityDelegate) data;
        delegate.ensureActionBar();
        ActionBarHelper actionBar = delegate.actionBar;
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescriptionResId);
        }
    }

    public long readUnsignedInt() {
        // Reads four bytes most significant first and masks to a long, e.g. FF FF FF FE gives
        // 4294967294 rather than -2; the position advances by 4.
        return ((ByteBuffer) data).getInt() & 0xFFFFFFFFL;
    }

    public void skip(int count) {
        // A negative count moves back; a position outside 0 to the limit throws
        // IllegalArgumentException, and the cast routes the call through Buffer.position.
        ByteBuffer buffer = (ByteBuffer) data;
        ((Buffer) buffer).position(buffer.position() + count);
    }

    public void setAdMobExtras(Bundle bundle) {
        // The bundle is stored under the adapter's class name in networkExtras, replacing any
        // earlier bundle under that key.
        AdRequestData request = (AdRequestData) data;
        request.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);

        // A true _emulatorLiveAds flag removes the test-device id that the type 12 constructor
        // added.
        if (bundle.getBoolean("_emulatorLiveAds")) {
            request.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public void addObserver(ConnectionStatus observer) {
        ((ConnectionHandler) data).addObserver(observer);
    }

    public Typeface createTypefaceFromFontInfo(
            Context context,
            ProviderFont[] fonts,
            int style) {
        InputStream is = null;
        // An empty font list returns null before any stream is opened.
        if (fonts.length < 1) {
            return null;
        }

        // Picks the font closest to the style weight and italic bits, then copies its content
        // through createTypefaceFromStream.
        ProviderFont font = findBestFontInfo(style, fonts);

        try {
            is = context.getContentResolver().openInputStream(font.uri);

            return createTypefaceFromStream(context, is);

        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, including when opening failed and is is still null.
            ActionBarHelper.closeQuietly(is);
        }
    }

    /** Get the best font from the list of fonts according to the style. */
    public ProviderFont findBestFontInfo(
            int style, ProviderFont[] fonts) {
        // The CallbackAdapter wrapping this supplies the weight and italic readings that
        // findBestMatch scores with.
        return (ProviderFont) findBestMatch(fonts, style, new CallbackAdapter(this));
    }

    /** Creates a typeface from the family entry that best matches the requested style. */
    public Typeface createTypefaceFromFontFamilyFilesResourceEntry(
            Context context,
            FontFamilyEntry family,
            Resources resources,
            int style) {
        // Match based on weight and italic
        FontFileEntry font =
                (FontFileEntry)
                        findBestMatch(
                                family.entries,
                                style,
                                new com.google.firebase.iid.a(this, 5));
        // findBestMatch gives null only for an empty entry list.
        if (font == null) {
            return null;
        }

        // Creation is delegated to TypefaceRegistry.impl; a non-null result is cached under a key
        // built from resources, id, file name, 0 and style.
        Typeface typeface =
                TypefaceRegistry.impl.createTypefaceFromResources(context, resources, font.resourceId, font.fileName, style);

        if (typeface != null) {
            String key = TypefaceRegistry.createResourceKey(resources, font.resourceId, font.fileName, 0, style);
            TypefaceRegistry.cache.put(key, typeface);
        }

        // A readable native handle maps to the family in data, so data must be the
        // ConcurrentHashMap made for type 5; a null typeface yields 0 and nothing is stored.
        long nativeTypefaceInstance = getNativeInstance(typeface);
        if (nativeTypefaceInstance != 0) {
            ((ConcurrentHashMap) data).put(nativeTypefaceInstance, family);
        }

        return typeface;
    }

    /** Reads the typeface's native handle through reflection, or 0 if it cannot be read. */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        try {
            // Reads the private native_instance field by reflection; a missing field or denied
            // access is logged and gives 0.
            Field field = Typeface.class.getDeclaredField("native_instance");
            field.setAccessible(true);
            // The value is read as any Number and widened to long.
            return ((Number) field.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
        }
        return 0;
    }

    /**
     * Creates a Typeface instance by copying the given stream to a temporary file.
     *
     * @param context Context.
     * @param is Stream to be copied.
     * @return Typeface instance, or null on failure.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream is) {
        // Returns null when no temporary file can be had.
        File tmpFile = ActionBarHelper.getTempFile(context);

        if (tmpFile == null) {
            return null;
        }

        try {
            // A failed copy returns null, and a RuntimeException from createFromFile also becomes
            // null.
            if (ActionBarHelper.copyStreamToFile(tmpFile, is)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted on every path, after the typeface has been created
            // from it.
            tmpFile.delete();
        }
    }

    /**
     * Creates a Typeface instance by copying the given font resource to a temporary file.
     *
     * @param context Context.
     * @param resources Source resources.
     * @param id Source resources id.
     * @return Typeface instance, or null on failure.
     */
    public Typeface createTypefaceFromResources(Context context, Resources resources, int id, String path, int style) {
        // Same flow as createTypefaceFromStream but copies from a resource id; path and style are
        // not read here.
        File tmpFile = ActionBarHelper.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (ActionBarHelper.copyResourceToFile(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Deletion runs whether the copy or creation succeeded or failed.
            tmpFile.delete();
        }
    }

    @Override
    public void u(Throwable e) {
        // Reports the error, pings an sgf event with the message and retry count R, and logs a
        // warning before deciding on a retry.
        AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        com.google.android.gms.ads.nonagon.signalgeneration.b_2 signalGeneratorImpl = (com.google.android.gms.ads.nonagon.signalgeneration.b_2) data;

        EventPinger.ping(signalGeneratorImpl.z, signalGeneratorImpl.r, "sgf", new Pair<>("sgf_reason", e.getMessage()), new Pair<>("sgi_rn", Integer.toString(signalGeneratorImpl.R.get())));
        AdLog.warn("Failed to initialize webview for loading SDKCore. ", e);
        FlagRegistry registry = FlagRegistry.instance;
        // Retries only when oe.y8 is on and d has not set Q; R is incremented only inside this
        // branch.
        if (((Boolean) registry.flags.get(oe.y8)).booleanValue() && !signalGeneratorImpl.Q.get()) {
            // getAndIncrement compares the old count, e.g. with limit 3 the counts 0, 1 and 2 call
            // x3 and the fourth failure stops.
            if (signalGeneratorImpl.R.getAndIncrement() < ((Integer) registry.flags.get(oe.z8)).intValue()) {
                signalGeneratorImpl.x3();
            }
        }
    }

    @Override
    public void s(String eventCategory, int eventType, long startTimeMillis) {
        TimingHost host = (TimingHost) data;
        host.recorder.recordEvent(eventType, System.currentTimeMillis() - startTimeMillis, null, null, eventCategory);
    }

    @Override
    public int getLoopCount() {
        return ((com.facebook.imagepipeline.animated.impl.a) data).c.j();
    }

    @Override
    public void onMenuChanged(MenuModel menu) {
        switch (this.type) {
            // Type 2 reports the panel closed when F.i() on the action menu view is true; a null
            // view or F counts as false.
            case 2: {
                ToolbarBar menuPresentationCallback = (ToolbarBar) data;

                ActionMenuView actionMenuView = menuPresentationCallback.toolbarWrapper.toolbar.c;
                boolean showingOverflow =
                        actionMenuView != null && actionMenuView.F != null && actionMenuView.F.i();
                Window.Callback callback = menuPresentationCallback.windowCallback;

                // 108 is the support action bar panel feature id.
                if (showingOverflow) {
                    callback.onPanelClosed(108, menu);
                } else {
                    // Preparing uses the options panel feature with no view, and the panel is
                    // opened only if the callback agrees.
                    if (callback.onPreparePanel(
                            Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                break;
            }
            // Any other type expects a Toolbar and forwards the change to its d0 callback when one
            // is set.
            default: {
                Toolbar toolbar = (Toolbar) data;
                androidx.appcompat.widget.n_2 outerMenu = toolbar.c.F;
                boolean presenting = outerMenu != null && outerMenu.i();
                if (!presenting) {
                    Iterator it = toolbar.S.f.iterator();
                    if (it.hasNext()) {
                        androidx.privacysandbox.ads.adservices.java.internal.a.x(it.next());
                        throw null;
                    }
                }
                MenuCallback menuCallback = toolbar.d0;
                if (menuCallback != null) {
                    menuCallback.onMenuChanged(menu);
                }
                break;
            }
        }

    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Type 2 never handles a selection; other types let the Toolbar's d0 callback decide, with
        // false when none is set.
        switch (this.type){
            case 2:{
                return false;
            }
            default: {
                MenuCallback menuCallback = ((Toolbar) data).d0;
                return menuCallback != null && menuCallback.onMenuItemSelected(menu, item);
            }
        }
    }

    @Override
    public j2 n(View v, j2 windowInsets) {
        switch (type) {
            // Type 18 keeps the insets only when the app bar fits system windows, and returns the
            // incoming insets unchanged.
            case 18: {
                AppBarLayout appBarLayout = (AppBarLayout) data;
                j2 newInsets = appBarLayout.getFitsSystemWindows() ? windowInsets : null;
                // On a change the insets are stored, drawing is turned on only when G is set and
                // the top inset is positive, and layout is requested.
                if (!Objects.equals(appBarLayout.s, newInsets)) {
                    appBarLayout.s = newInsets;
                    boolean willNotDraw = true;
                    if (appBarLayout.G != null && appBarLayout.getTopInset() > 0) {
                        willNotDraw = false;
                    }
                    appBarLayout.setWillNotDraw(willNotDraw);
                    appBarLayout.requestLayout();
                }
                break;
            }
            default: {
                // Other types treat data as both t and NavigationView; Rect.set takes c(), e(),
                // d() and b() as left, top, right and bottom.
                t insetsFrame = (t) data;
                if (insetsFrame.d == null) {
                    insetsFrame.d = new Rect();
                }
                insetsFrame.d.set(
                        windowInsets.c(), windowInsets.e(), windowInsets.d(), windowInsets.b()
                );
                com.google.android.material.internal.q_2 presenter =
                        ((NavigationView) insetsFrame).u;
                int topInset = windowInsets.e();
                // The presenter is refreshed through b() only when the value from e() differs from
                // its stored L.
                if (presenter.L != topInset) {
                    presenter.L = topInset;
                    presenter.b();
                }
                View menuView = presenter.c;
                // Only the bottom padding follows the insets; left and right become 0 and the top
                // is kept.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, windowInsets.b());
                a1_2.b(presenter.d, windowInsets);
                h2_2 impl = windowInsets.a;
                // Drawing is skipped when the j() value equals InsetValues.EMPTY or c is null.
                insetsFrame.setWillNotDraw(
                        impl.j().equals(InsetValues.EMPTY)
                                || insetsFrame.c == null
                );
                insetsFrame.postInvalidateOnAnimation();
                // Returns impl.c() instead of the incoming insets, unlike type 18.
                return impl.c();
            }
        }
        return windowInsets;
    }

    @Override
    public DecodedImage decode(EncodedData encodedImage, int length, QualityLevel qualityInfo, DecodeSettings options) {
        switch (type) {
            case 0: {
                AnimatedFactoryV2Impl impl = (AnimatedFactoryV2Impl) data;
                // Types 0 and 1 create impl.e once, on the first decode.
                if (impl.e == null) {
                    CallbackAdapter adapter = new CallbackAdapter(impl);
                    BitmapSource bitmapSource = impl.a;
                    impl.e = new AnimatedImageSupport(adapter, bitmapSource);
                }
                Bitmap.Config bitmapConfig = options.bitmapConfig;
                // Type 0 needs gifSupport and type 1 needs webpSupport; without it, decoding
                // throws before the buffer is touched.
                if (AnimatedImageSupport.gifSupport == null) {
                    throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
                }
                SharedRef bufferRef = encodedImage.getBufferRef();
                try {
                    PooledBuffer buffer = (PooledBuffer) bufferRef.get();
                    WebPImage image;
                    // A heap-backed buffer is decoded directly; otherwise the native pointer is
                    // read under the buffer's lock after ensureValid and passed along with the
                    // size.
                    if (buffer.getByteBuffer() != null) {
                        image = WebPImage.b(buffer.getByteBuffer(), options);
                    } else {
                        long pointer;
                        synchronized (buffer) {
                            buffer.ensureValid();
                            pointer = ((NativeBlock) buffer.chunkRef.get()).getPointer();
                        }
                        image = WebPImage.c(pointer, buffer.size(), options);
                    }
                    return AnimatedImageSupport.createImage(options, image);
                } finally {
                    // The buffer reference is closed in finally, so it is released even when
                    // decoding throws.
                    SharedRef.closeSafely(bufferRef);
                }
            }
            case 1: {
                AnimatedFactoryV2Impl impl = (AnimatedFactoryV2Impl) data;
                if (impl.e == null) {
                    CallbackAdapter adapter = new CallbackAdapter(impl);
                    BitmapSource bitmapSource = impl.a;
                    impl.e = new AnimatedImageSupport(adapter, bitmapSource);
                }
                Bitmap.Config bitmapConfig = options.bitmapConfig;
                if (AnimatedImageSupport.webpSupport == null) {
                    throw new UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module");
                }
                SharedRef bufferRef = encodedImage.getBufferRef();
                try {
                    PooledBuffer buffer = (PooledBuffer) bufferRef.get();
                    return AnimatedImageSupport.createImage(options, buffer.getByteBuffer() != null
                            ? WebPImage.b(buffer.getByteBuffer(), options)
                            : WebPImage.c(buffer.getNativePointer(), buffer.size(), options));
                } finally {
                    SharedRef.closeSafely(bufferRef);
                }
            }
            default: {
                // Other types route by the parsed format: JPEG through the platform decoder, GIF
                // through gifDecoder or the static fallback, animated WebP through webpDecoder,
                // UNKNOWN throws, and the rest decode as static images.
                encodedImage.parseMetadata();
                ImageKind format = encodedImage.format;
                DecodedImage result;
                if (format == ImageKind.JPEG) {
                    SharedRef bitmapRef = ((FormatDecoder) data).platformDecoder.decodeJpeg(encodedImage, options.decodeConfig, length);
                    try {
                        encodedImage.parseMetadata();
                        int rotation = encodedImage.rotation;
                        encodedImage.parseMetadata();
                        int exifOrientation = encodedImage.exifOrientation;
                        result = new StaticImage(bitmapRef, qualityInfo, rotation, exifOrientation);
                        Boolean rounded = Boolean.FALSE;
                        // is_rounded false is added only when that key is among
                        // DecodedImage.extraKeys.
                        if (DecodedImage.extraKeys.contains("is_rounded")) {
                            result.extras.put("is_rounded", rounded);
                        }
                    } finally {
                        // bitmapRef is closed whether or not the image was built.
                        bitmapRef.close();
                    }
                } else {
                    if (format == ImageKind.GIF) {
                        FormatDecoder decoder = (FormatDecoder) data;
                        encodedImage.parseMetadata();
                        // A width or height of -1 throws DecodeException instead of decoding.
                        if (encodedImage.width != -1) {
                            encodedImage.parseMetadata();
                            if (encodedImage.height != -1) {
                                Decoder gifDecoder = decoder.gifDecoder;
                                // The GIF result is returned directly, skipping the shared return.
                                return gifDecoder != null
                                        ? gifDecoder.decode(encodedImage, length, qualityInfo, options)
                                        : decoder.decodeStaticImage(encodedImage, options);
                            }
                        }
                        throw new DecodeException("image width or height is incorrect", encodedImage);
                    }
                    if (format == ImageKind.WEBP_ANIMATED) {
                        Decoder webpDecoder = ((FormatDecoder) data).webpDecoder;
                        // Animated WebP requires webpDecoder to be set; otherwise a
                        // DecodeException is thrown.
                        if (webpDecoder == null) {
                            throw new DecodeException("Animated WebP support not set up!", encodedImage);
                        }
                        result = webpDecoder.decode(encodedImage, length, qualityInfo, options);
                    } else {
                        if (format == ImageKind.UNKNOWN) {
                            throw new DecodeException("unknown image format", encodedImage);
                        }
                        result = ((FormatDecoder) data).decodeStaticImage(encodedImage, options);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public Context getThemedContext() {
        // getThemeUpIndicator relies on this; data must be an ActivityDelegate.
        return ((ActivityDelegate) data).getActionBarContext();
    }

}
