/*
 * Reports the screen size and offers screen capture. Capture calls delegate to RobotHelper, which
 * in turn takes its full-screen rectangle from here. Calling a capture method loads RobotHelper
 * and creates its Robot.
 */
package app.system;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;

public class ScreenHelper {

    /**
     * Read once when the class loads, so later display or resolution changes are not reflected.
     * This is a public mutable field.
     */
    public static Dimension screenSize = Toolkit.getDefaultToolkit()
            .getScreenSize();

    public static BufferedImage captureScreen() {
        return RobotHelper.captureScreen();
    }

    public static BufferedImage captureRect(Rectangle rect) {
        return RobotHelper.captureRect(rect);
    }

    public static File saveRect(Rectangle rect, File destFile) {
        return RobotHelper.saveRect(rect, destFile);
    }

    public static File saveScreen(File destFile) {
        return RobotHelper.saveScreen(destFile);
    }

    public static int getScreenHeight() {
        // The size is a double and is cast to int, which drops any fraction.
        return (int) screenSize.getHeight();
    }

    public static Rectangle getScreenRect() {
        // The rectangle sits at (0,0) with the stored width and height, for example 1920 by 1080.
        return new Rectangle(getScreenWidth(), getScreenHeight());
    }

    public static int getScreenWidth() {
        return (int) screenSize.getWidth();
    }
}
