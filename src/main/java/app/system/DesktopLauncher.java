/*
 * Static wrappers around java.awt.Desktop that open a URL in the browser, or open, edit or print a
 * file, or start a mail message. Each method fetches the platform Desktop, makes a single call,
 * and rethrows a checked IOException as Hutool's unchecked IORuntimeException. Callers therefore
 * only see runtime exceptions, including those Desktop itself throws when an action is
 * unsupported.
 */
package app.system;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.util.URLUtil;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

public class DesktopLauncher {

    public static void browse(String url) {
        // URLUtil.toURI turns the string into a URI before it reaches browseUri, so a malformed
        // URL fails there first.
        browseUri(URLUtil.toURI(url));
    }

    public static void browseUri(URI uri) {
        Desktop dp = getDesktop();
        try {
            dp.browse(uri);
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }

    public static void edit(File file) {
        Desktop dp = getDesktop();
        try {
            dp.edit(file);
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }

    public static Desktop getDesktop() {
        // Desktop.getDesktop throws HeadlessException in a headless environment, and
        // UnsupportedOperationException when the platform does not support Desktop. Every method
        // here goes through this call.
        return Desktop.getDesktop();
    }

    public static void mail(String url) {
        Desktop dp = getDesktop();
        try {
            // The string is converted with URLUtil.toURI just as in browse; a mailto URI is the
            // usual form.
            dp.mail(URLUtil.toURI(url));
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }

    public static void open(File file) {
        Desktop dp = getDesktop();
        try {
            dp.open(file);
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }

    public static void print(File file) {
        Desktop dp = getDesktop();
        try {
            dp.print(file);
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }
}
