/*
 * Holds route path strings for the medical detail and device manager pages.
 */
package app.constants;

public class RoutePaths {
    public static String medicalDetailPage = "/patient/MedicalDetailPage";
    public static String deviceManagerPage = "/DeviceManagerPage";
}
