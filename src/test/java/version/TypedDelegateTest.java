/*
 * Robolectric tests for TypedDelegate, a single class whose behaviour follows what it wraps and,
 * often, an int passed to its constructor. Each test builds one around a different object and
 * calls only the members that kind of object uses. The helpers at the end build encoded image data
 * over pooled native blocks, images written by ImageIO, and small synthetic animated WebP files,
 * so the decoding tests need no fixture files.
 */
package version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adclient.AdRequestData;
import adruntime.AdRuntime;
import adruntime.TimingHost;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.n_2;
import androidx.core.view.j2;

import bitmaps.BitmapSource;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nonagon.signalgeneration.b_2;
import com.google.android.gms.ads.nonagon.signalgeneration.h_2;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.j0_2;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.q_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.f_2;
import com.google.common.reflect.g_2;

import compat.ActivityDelegate;
import compat.ToolbarBar;

import connections.ConnectionHandler;

import decodeoptions.DecodeSettings;

import decoders.FormatDecoder;

import fontprovider.ProviderFont;

import fontresources.FontFamilyEntry;
import fontresources.FontFileEntry;

import graphics.InsetValues;
import graphics.TypefaceRegistry;

import images.DecodedImage;
import images.EncodedData;
import images.QualityLevel;
import images.StaticImage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import listeners.RequestObserver;

import memory.BitmapCounter;
import memory.BytePool;
import memory.NativeBlock;
import memory.PooledBuffer;

import menu.MenuCallback;
import menu.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import references.SharedRef;

import requests.ListenerRegistry;

import status.ConnectionStatus;

import tasks.TaskState;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared log that several tests append to and then compare in order.
     */
    final List<String> calls = new ArrayList<>();

    /**
     * Four type variables, where V is bounded by T, so resolving V must also rewrite its bound.
     */
    static class Holder<T, U, V extends T, W> {
    }

    @Test
    public void typeVariablesResolveThroughTheTable() {
        TypeVariable[] vars = Holder.class.getTypeParameters();
        TypedDelegate table = new TypedDelegate(ImmutableMap.of(new g_2(vars[0]), vars[1], new g_2(vars[1]), String.class), 20);
        f_2 context = new f_2(table);
        // T resolves in two steps, T to U and then U to String, so lookup follows chains rather
        // than stopping at the first entry.
        assertEquals(String.class, table.resolveTypeVariable(vars[0], context));
        // V has no entry, so it comes back as a variable still named V, with its bound T resolved
        // to String.
        TypeVariable bounded = (TypeVariable) table.resolveTypeVariable(vars[2], context);
        assertEquals("V", bounded.getName());
        assertArrayEquals(new Type[]{String.class}, bounded.getBounds());
        // W has no entry and no bound that changes, so the very same object comes back.
        assertSame(vars[3], table.resolveTypeVariable(vars[3], context));
    }

    @Test
    public void adMobExtrasAreStoredAndLiveEmulatorAdsDropTheTestDevice() {
        TypedDelegate request = new TypedDelegate(12);
        AdRequestData data = (AdRequestData) request.data;
        request.setAdMobExtras(new Bundle());
        // An empty extras bundle leaves the request's single test device in place.
        assertEquals(1, data.testDevices.size());
        Bundle extras = new Bundle();
        extras.putBoolean("_emulatorLiveAds", true);
        // With the live-ads flag set, the bundle is stored under the AdMob adapter's class name
        // and the test device list is emptied.
        request.setAdMobExtras(extras);
        assertSame(extras, data.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertTrue(data.testDevices.isEmpty());
    }

    @Test
    public void taskCompletesOnceAndRunsItsContinuations() throws Exception {
        TypedDelegate cancelled = new TypedDelegate(9);
        TaskState state = (TaskState) cancelled.data;
        state.continuations.add(() -> calls.add("continued"));
        // The waiter blocks on the state's lock until complete is set, so its exit shows that
        // cancel both sets complete and notifies waiters.
        Thread waiter = new Thread(() -> {
            synchronized (state.lock) {
                while (!state.complete) {
                    try {
                        state.lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        waiter.start();
        cancelled.cancel();
        // join waits at most five seconds, so a missing notify fails the test instead of hanging
        // it.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertTrue(state.cancelled);
        assertEquals(List.of("continued"), calls);
        // Once complete, the task refuses a second outcome of either kind.
        assertThrows(IllegalStateException.class, () -> cancelled.setException(new Exception()));

        TypedDelegate failed = new TypedDelegate(9);
        Exception error = new Exception("failed");
        failed.setException(error);
        // setException stores the exact exception object, and a task that failed can't then be
        // cancelled.
        assertSame(error, ((TaskState) failed.data).error);
        assertThrows(IllegalStateException.class, failed::cancel);
    }

    @Test
    public void snapshotIsAReadOnlyLiveView() {
        TypedDelegate set = new TypedDelegate(3);
        Set snapshot = set.getSnapshot();
        ((Set) set.data).add("a");
        assertTrue(snapshot.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> snapshot.add("b"));
    }

    @Test
    public void readerIsBigEndian() {
        byte[] bytes = {1, 2, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFE};
        // The buffer is set to little-endian, yet the four bytes after the two skipped ones read
        // as 4294967294, the big-endian unsigned value, so the reader imposes its own byte order.
        TypedDelegate reader = new TypedDelegate(ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN));
        reader.skip(2);
        assertEquals(4294967294L, reader.readUnsignedInt());
    }

    @Test
    public void observerIsRegisteredAndUnregistered() {
        ListenerRegistry registry = new ListenerRegistry();
        RequestObserver observer = new RequestObserver() {
        };
        TypedDelegate listeners = new TypedDelegate(registry, 0);
        // The boolean sets the direction: false adds the observer and true removes it.
        listeners.updateListener(observer, false);
        assertTrue(registry.observers.contains(observer));
        listeners.updateListener(observer, true);
        assertFalse(registry.observers.contains(observer));
    }

    @Test
    public void consentProvidersBuildFromTheirSource() {
        // Each provider's a() result keeps the very application it was given, whether the source
        // wraps it in c_2 or is a j0_2 lambda returning it.
        assertSame(app, ((k_2) new TypedDelegate(new c_2(app), 16).a()).a);
        j0_2 applicationProvider = () -> app;
        assertSame(app, ((q_2) new TypedDelegate(applicationProvider, 15).a()).a);
    }

    @Test
    public void frameInfoAnswersFromTheDecodedAnimation() {
        // An animated image with loop count 5 and two frames lasting 100 and 40 is decoded first;
        // the frame-info delegate then wraps the resulting animation.
        DecodedImage image = new TypedDelegate(new AnimatedFactoryV2Impl(null), 1)
                .decode(encoded(animatedWebp(5, 100, 40), true), 0, QualityLevel.FULL, new DecodeSettings());
        TypedDelegate frames = new TypedDelegate(image.animation, 0);
        assertEquals(2, frames.getFrameCount());
        assertEquals(40, frames.getFrameDuration(1));
        assertEquals(5, frames.getLoopCount());
        // The frame index is not range-checked here, so index 2 of two frames surfaces as
        // ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> frames.getFrameDuration(2));
    }

    @Test
    public void signalInitPingsOnSuccessAndRetriesFailuresWithinTheLimit() {
        b_2 generator = new b_2("z", "r");
        TypedDelegate init = new TypedDelegate(generator, 0);
        RuntimeException error = new RuntimeException("no webview");
        // Five failures leave the retry count at 3, so retries stop at a limit. Every failure
        // still reaches the error reporter, and a failure ping with the reason and sgi_rn=4 is
        // logged.
        for (int i = 0; i < 5; i++) {
            init.u(error);
        }
        assertEquals(3, generator.retries);
        assertTrue(AdRuntime.instance.errorReporter.errors.contains(error));
        assertTrue(logged("sgf sgf_reason=no webview sgi_rn=4"));

        init.d(new h_2());
        // A success sets the generator's Q flag and logs a success ping; a failure after that no
        // longer adds a retry.
        assertTrue(generator.Q.get());
        assertTrue(logged("sgs sgi_rn=5"));
        init.u(error);
        assertEquals(3, generator.retries);
    }

    /**
     * Matches whole log messages under the EventPinger tag, as captured by Robolectric's
     * ShadowLog.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("EventPinger").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void drawerToggleActsOnTheActionBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TypedDelegate toggle = new TypedDelegate(new ActivityDelegate(activity), 0);
        // The toggle takes its themed context and up indicator from the activity's action bar.
        assertSame(activity.getActionBar().getThemedContext(), toggle.getThemedContext());
        Drawable up = toggle.getThemeUpIndicator();
        assertNotNull(up);
        assertFalse(toggle.isFlagSet());

        // isFlagSet follows the bar's home-as-up display option, so it stays false until the
        // option is set here.
        activity.getActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(toggle.isFlagSet());
        toggle.applyDrawable(up, android.R.string.ok);
        // Here the action bar's view is a platform Toolbar, so the icon and description set
        // through the toggle can be read back from it.
        Toolbar bar = activity.findViewById(com.android.internal.R.id.action_bar);
        assertSame(up, bar.getNavigationIcon());
        toggle.setUpIndicatorDescription(android.R.string.cancel);
        assertEquals(activity.getString(android.R.string.cancel), bar.getNavigationContentDescription());
    }

    @Test
    public void timingsAreRecordedWithTheirElapsedTime() {
        TimingHost host = new TimingHost();
        TypedDelegate timings = new TypedDelegate(host, 0);
        // A start time 50 ms in the past makes every recorded elapsed time at least 50. The first
        // event then carries 4, and the second carries 5 with "load" in its fifth slot.
        long start = System.currentTimeMillis() - 50;
        timings.h(4, start);
        timings.s("load", 5, start);
        Object[] duration = host.recorder.events.get(0);
        Object[] event = host.recorder.events.get(1);
        assertEquals(4, duration[0]);
        assertTrue((long) duration[1] >= 50);
        assertEquals(5, event[0]);
        assertTrue((long) event[1] >= 50);
        assertEquals("load", event[4]);
    }

    @Test
    public void releasedResourcesGoBack() {
        BitmapCounter counter = new BitmapCounter();
        Bitmap counted = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        counter.increase(counted);
        TypedDelegate releaser = new TypedDelegate(counter, 0);
        // Releasing a counted bitmap lowers the count back to zero and recycles the bitmap.
        releaser.consume(counted);
        assertEquals(0, counter.count);
        assertTrue(counted.isRecycled());

        Bitmap stranger = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A bitmap the counter never saw is recycled even though its release throws.
        assertThrows(IllegalArgumentException.class, () -> releaser.consume(stranger));
        assertTrue(stranger.isRecycled());

        BytePool pool = new BytePool();
        byte[] array = new byte[4];
        new TypedDelegate(pool, 1).consume(array);
        // For a byte pool, the released array goes back onto the pool's free queue as the same
        // object.
        assertSame(array, pool.free.peek());
    }

    @Test
    public void menuChangesOpenOrCloseThePanelOrReachTheToolbarCallback() {
        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar();
        toolbar.c = new ActionMenuView();
        toolbar.c.F = new n_2();
        // A proxy window callback that logs each call as its method name and first argument, and
        // answers true to methods returning boolean.
        Window.Callback window = (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class[]{Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return method.getReturnType() == boolean.class ? true : null;
                });
        MenuModel menu = new MenuModel(app);
        TypedDelegate panel = new TypedDelegate(new ToolbarBar(toolbar, window), 2);
        // The first change, with the overflow not showing, calls onPreparePanel and then
        // onMenuOpened. The second, after overflowShowing is set, calls onPanelClosed.
        panel.onMenuChanged(menu);
        toolbar.c.F.overflowShowing = true;
        panel.onMenuChanged(menu);
        assertEquals(List.of("onPreparePanel 0", "onMenuOpened 108", "onPanelClosed 108"), calls);
        // With this window, the panel delegate reports item selection as not handled.
        assertFalse(panel.onMenuItemSelected(menu, menu.add("item")));

        // Once this callback is in place, a delegate over the toolbar alone forwards both menu
        // calls to it and returns its answer.
        toolbar.d0 = new MenuCallback() {
            public void onMenuChanged(MenuModel changed) {
                calls.add("toolbar changed");
            }

            public boolean onMenuItemSelected(MenuModel changed, MenuItem item) {
                return calls.add("toolbar " + item.getTitle());
            }
        };
        TypedDelegate forwarder = new TypedDelegate(toolbar, 0);
        forwarder.onMenuChanged(menu);
        assertTrue(forwarder.onMenuItemSelected(menu, menu.add("item")));
        // The first three entries came from the proxy window above.
        assertEquals(List.of("toolbar changed", "toolbar item"), calls.subList(3, 5));
    }

    @Test
    public void insetsAreKeptOrApplied() {
        j2 insets = new j2(new InsetValues(1, 2, 3, 4));
        AppBarLayout appBar = new AppBarLayout(app);
        appBar.setFitsSystemWindows(true);
        appBar.G = new ColorDrawable();
        // For the app bar, the delegate returns the same insets it was given, and the layout stops
        // skipping its drawing.
        assertSame(insets, new TypedDelegate(appBar, 18).n(appBar, insets));
        assertSame(insets, appBar.s);
        assertFalse(appBar.willNotDraw());

        NavigationView navigation = new NavigationView(app);
        TypedDelegate applier = new TypedDelegate(navigation, 0);
        // For the navigation view, the insets are consumed: all four values reach the view as a
        // rect, and top 2 and bottom 4 become the top and bottom padding checked below.
        j2 consumed = applier.n(navigation, insets);
        assertEquals(InsetValues.EMPTY, consumed.a.j());
        assertEquals(new Rect(1, 2, 3, 4), navigation.d);
        assertEquals(2, navigation.u.L);
        assertEquals(2, navigation.u.c.getPaddingTop());
        assertEquals(4, navigation.u.c.getPaddingBottom());
        assertTrue(navigation.willNotDraw());

        // After the padding is set by hand to top 9, a repeated inset top of 2 leaves the 9 in
        // place, while a changed top of 5 replaces it.
        navigation.u.c.setPadding(0, 9, 0, 0);
        applier.n(navigation, new j2(new InsetValues(0, 2, 0, 6)));
        assertEquals(9, navigation.u.c.getPaddingTop());
        applier.n(navigation, new j2(new InsetValues(0, 5, 0, 6)));
        assertEquals(5, navigation.u.c.getPaddingTop());
    }

    @Test
    public void imagesDecodeByFormat() throws Exception {
        // All decoders share one platform source whose counter tracks live bitmaps; it reads three
        // after the three static decodes.
        BitmapSource platform = new BitmapSource(new BitmapCounter());
        TypedDelegate animated = new TypedDelegate(new AnimatedFactoryV2Impl(platform), 1);
        TypedDelegate decoder = new TypedDelegate(new FormatDecoder(platform, null, animated), 3);
        DecodeSettings settings = new DecodeSettings();
        // JPEG, GIF and PNG each decode to a static image 8 pixels wide. Only the JPEG result
        // records is_rounded, as false; the others leave it unset.
        for (String format : new String[]{"jpg", "gif", "png"}) {
            byte[] bytes = image(format);
            StaticImage image = (StaticImage) decoder.decode(encoded(bytes, false), bytes.length, QualityLevel.FULL, settings);
            assertEquals(8, ((Bitmap) image.bitmapRef.get()).getWidth());
            assertEquals(format.equals("jpg") ? Boolean.FALSE : null, image.extras.get("is_rounded"));
        }
        assertEquals(3, platform.counter.count);
        // An animated WebP is routed to the animated factory, and its first frame keeps the
        // duration of 70 written in its frame record.
        DecodedImage webp = decoder.decode(encoded(animatedWebp(0, 70), false), 0, QualityLevel.FULL, settings);
        assertEquals(70, webp.animation.e[0]);

        byte[] sizeless = "GIF89a".getBytes("ISO-8859-1");
        // A GIF header with nothing after it and plain text both fail with DecodeException.
        assertThrows(DecodeException.class, () -> decoder.decode(encoded(sizeless, false), 6, QualityLevel.FULL, settings));
        byte[] unknown = "plain text".getBytes("ISO-8859-1");
        assertThrows(DecodeException.class, () -> decoder.decode(encoded(unknown, false), 10, QualityLevel.FULL, settings));
        TypedDelegate gif = new TypedDelegate(new AnimatedFactoryV2Impl(platform), 0);
        // Wrapped with 0 instead of 1, the same factory throws UnsupportedOperationException for
        // the same GIF bytes.
        assertThrows(UnsupportedOperationException.class, () -> gif.decode(encoded(sizeless, false), 6, QualityLevel.FULL, settings));
    }

    /**
     * Wraps the bytes in a native block and a pooled buffer behind a handle whose release closes
     * the buffer's own chunk handle, so closing the last EncodedData handle frees the block.
     */
    static EncodedData encoded(byte[] bytes, boolean nativeMemory) {
        PooledBuffer buffer = new PooledBuffer(new NativeBlock(bytes, nativeMemory));
        return new EncodedData(new SharedRef(buffer, pooled -> ((PooledBuffer) pooled).chunkRef.close()));
    }

    static byte[] image(String format) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes an all-black 8 by 6 RGB image, so every format decodes to width 8.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), format, out);
        return out.toByteArray();
    }

    /** A RIFF container with an animation header and one empty frame per duration. */
    static byte[] animatedWebp(int loops, int... durations) {
        // The RIFF size counts everything after its first 8 bytes, and each frame record is 24
        // bytes: tag, size 16, then twelve zero bytes before the duration.
        ByteBuffer out = ByteBuffer.allocate(30 + 18 + 24 * durations.length).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes()).putInt(out.capacity() - 8).put("WEBPVP8X".getBytes()).putInt(10).putInt(2).putInt(0).putShort((short) 0);
        // The animation chunk holds a zero background colour followed by the loop count.
        out.put("ANIM".getBytes()).putInt(6).putInt(0).putShort((short) loops);
        for (int duration : durations) {
            out.put("ANMF".getBytes()).putInt(16).put(new byte[12]).putInt(duration);
        }
        return out.array();
    }

    @Test
    public void observerIsAddedToTheConnectionHandler() {
        ConnectionHandler handler = new ConnectionHandler();
        ConnectionStatus observer = new ConnectionStatus() {
        };
        // addObserver on a delegate over a connection handler puts the observer into the handler's
        // own set.
        new TypedDelegate(handler, 0).addObserver(observer);
        assertTrue(handler.observers.contains(observer));
    }

    @Test
    public void bestMatchWeighsWeightOverItalicAndKeepsTheFirstOfTies() {
        ProviderFont regular = new ProviderFont(null, 400, false);
        ProviderFont bold = new ProviderFont(null, 700, false);
        ProviderFont semiboldItalic = new ProviderFont(null, 600, true);
        ProviderFont[] fonts = {regular, semiboldItalic, bold};
        TypedDelegate fontLoader = new TypedDelegate(5);
        // Style 3 asks for bold italic. Bold misses only on italic, while the 600 italic misses
        // weight by 100, so bold wins. Style 2 picks the italic 400 over the regular one, of two
        // equal fonts the first is kept, and an empty array gives null.
        assertSame(bold, fontLoader.findBestFontInfo(3, fonts));
        ProviderFont italic = new ProviderFont(null, 400, true);
        assertSame(italic, fontLoader.findBestFontInfo(2, new ProviderFont[]{regular, italic}));
        assertSame(regular, fontLoader.findBestFontInfo(0, new ProviderFont[]{regular, new ProviderFont(null, 400, false)}));
        assertNull(fontLoader.findBestFontInfo(0, new ProviderFont[0]));
    }

    @Test
    public void fontsAreCopiedLoadedAndTheirFamilyRecorded() throws Exception {
        File font = File.createTempFile("clock", ".ttf");
        // Copies the bundled font to a temp file so it can be loaded through a file URI.
        Files.copy(font(), font.toPath(), StandardCopyOption.REPLACE_EXISTING);
        TypedDelegate fontLoader = new TypedDelegate(5);
        assertNotNull(fontLoader.createTypefaceFromFontInfo(app, new ProviderFont[]{new ProviderFont(Uri.fromFile(font), 400, false)}, 0));
        // An empty font list gives null rather than throwing.
        assertNull(fontLoader.createTypefaceFromFontInfo(app, new ProviderFont[0], 0));

        Resources appResources = app.getResources();
        // Resources that answer every raw resource with the bundled font and report the package as
        // fonts, so the cache key below is predictable.
        Resources fontResources = new Resources(app.getAssets(), appResources.getDisplayMetrics(), appResources.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return font();
            }

            @Override
            public String getResourcePackageName(int id) {
                return "fonts";
            }
        };
        // The resource id 0x7f050001 is 2131034113 in decimal, the number that appears in the
        // expected cache key.
        FontFamilyEntry family = new FontFamilyEntry(new FontFileEntry[]{new FontFileEntry("clock.ttf", 400, false, 0x7f050001)});
        Typeface typeface = TypefaceRegistry.impl.createTypefaceFromFontFamilyFilesResourceEntry(app, family, fontResources, 0);
        // The typeface is cached under a key that joins the package name, file name and resource
        // id with other parts, and the family is recorded against the typeface's native instance.
        assertSame(typeface, TypefaceRegistry.cache.get("fonts-clock.ttf-0-2131034113-0"));
        assertSame(family, ((ConcurrentHashMap) TypefaceRegistry.impl.data).get(TypedDelegate.getNativeInstance(typeface)));
        assertNull(fontLoader.createTypefaceFromFontFamilyFilesResourceEntry(app, new FontFamilyEntry(new FontFileEntry[0]), fontResources, 0));
        // The cache directory is empty afterwards, so any temporary copies made while loading are
        // deleted.
        assertEquals(0, app.getCacheDir().listFiles().length);
    }

    /** A font that Robolectric's runtime carries. */
    static InputStream font() {
        return TypedDelegateTest.class.getClassLoader().getResourceAsStream("fonts/AndroidClock.ttf");
    }
}
