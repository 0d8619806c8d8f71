package app.system;

import cn.hutool.core.io.m_2;
import cn.hutool.core.util.l1_2;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

/**
 * Static wrappers over java.awt.Desktop. IOException is rethrown wrapped in an unchecked
 * exception, so callers need not declare it.
 */
public class DesktopLauncher {

    public static void browse(String url) {
        browseUri(l1_2.M(url));
    }

    public static void browseUri(URI uri) {
        Desktop dp = getDesktop();
        try {
            dp.browse(uri);
        } catch (IOException e) {
            throw new m_2(e);
        }
    }

    public static void edit(File file) {
        Desktop dp = getDesktop();
        try {
            dp.edit(file);
        } catch (IOException e) {
            throw new m_2(e);
        }
    }

    /**
     * Throws HeadlessException when headless, and UnsupportedOperationException where the platform
     * lacks Desktop support.
     */
    public static Desktop getDesktop() {
        return Desktop.getDesktop();
    }

    /**
     * Desktop.mail needs a mailto URI and throws IllegalArgumentException for any other scheme.
     */
    public static void mail(String url) {
        Desktop dp = getDesktop();
        try {
            dp.mail(l1_2.M(url));
        } catch (IOException e) {
            throw new m_2(e);
        }
    }

    public static void open(File file) {
        Desktop dp = getDesktop();
        try {
            dp.open(file);
        } catch (IOException e) {
            throw new m_2(e);
        }
    }

    public static void print(File file) {
        Desktop dp = getDesktop();
        try {
            dp.print(file);
        } catch (IOException e) {
            throw new m_2(e);
        }
    }
}
