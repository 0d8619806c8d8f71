/*
 * Builds a device identifier once and caches it both in memory and in the "App" MMKV store under
 * deviceID. A new ID is the MD5 of a string made from "35", one digit per Build field, the Android
 * ID and the Bluetooth address. The digest is written as 32 uppercase hex characters. If hashing
 * leaves the ID empty, a random UUID without dashes is used and kept in memory only.
 */
package com.drasazo.veldafen.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIdUtil {

    private static final String TAG="DeviceIDUtil";

    public static final String DEVICE_ID_KEY="deviceID";

    /**
     * Empty means the ID has not yet been computed in this process.
     */
    private static String mDeviceID="";
    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e){
            LogUtils.errorWithThrowable(TAG,"getAndroidId error",e);
            androidId="";
        }
        LogUtils.debugWithTag(TAG,"android id = "+androidId);
        return androidId;
    }

    @SuppressLint("HardwareIds")
    private static String getBluetoothAddress(Context context) {
        String bluetoothAddress="";
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                bluetoothAddress = bluetoothAdapter.getAddress();
            }
        } catch (Exception e){
            LogUtils.errorWithThrowable(TAG,"getBluetoothAddress error",e);
        }
        LogUtils.debugWithTag(TAG,"blue tooth address = "+bluetoothAddress);
        return bluetoothAddress;
    }

    /**
     * 根据设备信息生成device id，并缓存
     * @param context the context
     * @return device id
     */
    public static String getDeviceID(Context context) {
        if(!TextUtils.isEmpty(mDeviceID)){
            LogUtils.debugWithTag(TAG,"getDeviceID = " + mDeviceID);
            return mDeviceID;
        }
        mDeviceID= MmkvUtil.getString("App",DEVICE_ID_KEY,"");
        if(!TextUtils.isEmpty(mDeviceID)){
            LogUtils.debugWithTag(TAG,"getDeviceID = " + mDeviceID);
            return mDeviceID;
        }
        String deviceId = "35";
        // Each Build field adds one digit, its length mod 10: a BRAND of length 6 adds 6 and a
        // length of 12 adds 2. The twelve fields give twelve digits after the prefix.
        deviceId += Build.BOARD.length() % 10;
        deviceId += Build.BRAND.length() % 10;
        deviceId += Build.DEVICE.length() % 10;
        deviceId += Build.DISPLAY.length() % 10;
        deviceId += Build.HOST.length() % 10;
        deviceId += Build.ID.length() % 10;
        deviceId += Build.MANUFACTURER.length() % 10;
        deviceId += Build.MODEL.length() % 10;
        deviceId += Build.PRODUCT.length() % 10;
        deviceId += Build.TAGS.length() % 10;
        deviceId += Build.TYPE.length() % 10;
        deviceId += Build.USER.length() % 10;
        // Both parts are appended as text, so a null Android ID or address becomes the word null,
        // and a failed lookup adds nothing.
        deviceId = deviceId + getAndroidId(context)+ getBluetoothAddress(context);

        try{
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(deviceId.getBytes(), 0, deviceId.length());
            byte[] md5Data = messageDigest.digest();
            for (byte md5Datum : md5Data) {
                // Masking turns the signed byte into 0..255. Values up to 0xF get a leading zero
                // so every byte gives two hex digits; for example, 10 becomes 0a, then 0A after
                // upper-casing.
                int b = md5Datum & 0xFF;
                if (b <= 0xF) {
                    mDeviceID+="0";
                }
                mDeviceID+=Integer.toHexString(b);
            }
            mDeviceID = mDeviceID.toUpperCase();
            MmkvUtil.putString("App",DEVICE_ID_KEY,mDeviceID);

        } catch (Exception e){
            Log.e("TAG", e.toString());
        }
        if(TextUtils.isEmpty(mDeviceID)){
            // Reached only when the hash step failed. This value is not saved, so the next process
            // start tries the hash again.
            mDeviceID= UUID.randomUUID().toString().replace("-","");
        }
        LogUtils.debugWithTag(TAG,"getDeviceID = " + mDeviceID);
        return mDeviceID;
    }
    /**
     * 获取设备名
     * @return device Name
     */
    public static String getDeviceName(){
        // Brand and model joined by one space.
        String deviceName=Build.BRAND+" "+Build.MODEL;
        LogUtils.debugWithTag(TAG,"deviceName = "+deviceName);
        return deviceName;
    }
}
