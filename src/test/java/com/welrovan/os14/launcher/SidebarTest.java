package com.welrovan.os14.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.sidebar.view.SwitchView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

public class SidebarTest extends TestSupport {
    static Process server;
    static int port;

    @BeforeClass
    public static void startWeatherServer() throws Exception {
        // Port 0 lets the OS pick a free port; the socket is closed at once so the child process
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/weather/WeatherServer.java", String.valueOf(port))
                .redirectError(new File("target/weather-server.log")).start();
        // Blocks until the server prints its line, which it does only after start(), so no request
        // reaches a port that is not yet bound.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopWeatherServer() {
        server.destroy();
    }

    SidebarLayoutCustom sidebarFor(String cityId) {
        // commit() writes synchronously, so the Launcher built next reads this address; removing
        // city_id makes every call start with no saved city.
        WidgetWeatherActivity.getWeatherPreferences(app).edit().putString("server", "http://127.0.0.1:" + port).remove("city_id").commit();
        ActivityController<Launcher> launcher = Robolectric.buildActivity(Launcher.class).setup();
        SidebarLayoutCustom sidebar = launcher.get().mSidebar;
        sidebar.setVisibility(android.view.View.VISIBLE);
        sidebar.findViewById(R.id.weather_card).performClick();
        WidgetWeatherActivity screen = Robolectric.buildActivity(WidgetWeatherActivity.class, started(launcher.get())).setup().get();
        // Child 0 of content is the screen's root; its first child is the city field and its
        // second is the control that saves it.
        ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) content.getChildAt(0)).setText(cityId);
        content.getChildAt(1).performClick();
        // The pause and resume is what makes the sidebar reload for the newly saved city.
        launcher.pause().resume();
        return sidebar;
    }

    static String weatherShown(SidebarLayoutCustom sidebar) throws InterruptedException {
        TextView card = sidebar.findViewById(R.id.weather_card);
        // Polls at most 100 times, 50 ms apart (about 5 seconds), while the Tap placeholder
        // remains; if the text never changes, the placeholder is returned and the caller's
        // assertion fails on it.
        for (int i = 0; i < 100 && card.getText().toString().startsWith("Tap"); i++) {
            Thread.sleep(50);
            idle();
        }
        return card.getText().toString();
    }

    @Test
    public void theSidebarShowsTheSavedCitysWeatherFromTheServer() throws Exception {
        assertEquals("Berlin 7° Cloudy", weatherShown(sidebarFor("2950159")));
    }

    @Test
    public void noCityOrAnUnknownCityShowsNothing() {
        for (String cityId : new String[]{"", "404"}) {
            SidebarLayoutCustom sidebar = sidebarFor(cityId);
            // run() executes on the test thread, so idle() afterwards runs everything it posted;
            // both an empty ID and "404" must leave the placeholder.
            new CacheOrWeatherTask(sidebar, sidebar, 1).run();
            idle();
            assertEquals("Tap to choose a city", ((TextView) sidebar.findViewById(R.id.weather_card)).getText().toString());
        }
    }

    @Test
    public void eyeProtectionAsksForOverlayPermissionThenAddsAndRemovesTheOverlay() {
        ShadowSettings.setCanDrawOverlays(false);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        ActivityController<EyeProtectionActivity> controller = Robolectric.buildActivity(EyeProtectionActivity.class).setup();
        EyeProtectionActivity eye = controller.get();
        SwitchView row = eye.findViewById(com.welrovan.sidebar.R.id.eye_protection_switch);
        int before = windows.getViews().size();
        eye.findViewById(com.welrovan.sidebar.R.id.root).performClick();
        assertFalse(row.isChecked());
        press(dialog(), android.R.id.button1);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started(eye).getAction());
        controller.pause().resume();
        assertFalse(row.isChecked());
        ShadowSettings.setCanDrawOverlays(true);
        // Granting the permission and resuming turns the switch on, clears the pending-permission
        // flag, adds exactly one window view and stores eye_protection as true.
        controller.pause().resume();
        assertTrue(row.isChecked());
        assertFalse(eye.gotopermission[0]);
        assertEquals(before + 1, windows.getViews().size());
        // The default is the opposite of the expected value, so the check passes only if the key
        // is actually stored with that value.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("eye_protection", false));
        eye.findViewById(com.welrovan.sidebar.R.id.root).performClick();
        assertEquals(before, windows.getViews().size());
        assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("eye_protection", true));
    }

    @Test
    public void aSwitchWithoutListenerOrDisabledIgnoresClicks() {
        EyeProtectionActivity eye = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        // Inflated with no parent and no listener, its root click must not toggle the switch.
        SwitchView alone = (SwitchView) LayoutInflater.from(eye).inflate(com.welrovan.sidebar.R.layout.eye_protection, null);
        alone.findViewById(com.welrovan.sidebar.R.id.root).performClick();
        assertFalse(alone.isChecked());
        SwitchView disabled = eye.findViewById(com.welrovan.sidebar.R.id.eye_protection_switch);
        disabled.setSwitchEnabled(false);
        disabled.findViewById(com.welrovan.sidebar.R.id.root).performClick();
        assertFalse(disabled.isChecked());
        assertEquals("Eye protection", ((TextView) disabled.findViewById(com.welrovan.sidebar.R.id.title)).getText().toString());
    }
}
