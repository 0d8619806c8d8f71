/*
 * Computes MD5 digests and renders them as 32 lowercase hex characters, for a file read in chunks,
 * for a string, or for a byte array. Checked failures become return values instead of exceptions:
 * fileMd5 returns "" for a null or missing file or on any exception. stringMd5 returns its input
 * unchanged if MD5 is unavailable, and bytesMd5 returns "".
 */
package com.drasazo.veldafen.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    private static final String TAG = "Md5Util";


    /**
     * 计算文件的MD5值
     */
    public static String fileMd5(File file) {
        // 缓冲区大小
        int bufferSize = 10485760;
        RandomAccessFile raf = null;
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");

            if (file == null) {
                return "";
            }

            if (!file.exists()) {
                return "";
            }
            // 随机读取文件的工具[并且是只读]
            raf = new RandomAccessFile(file, "r");
            byte[] buffer = new byte[bufferSize];
            int len;
            // 计算摘要
            // 不断的读取文件的内容，添加到摘要里面
            while ((len = raf.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // 把消息摘要转为一个字符串
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff turns the signed byte into 0..255 and %02x pads it to two digits, so
                // byte -1 gives "ff" and 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    public static String stringMd5(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // str must be non-null; getBytes uses the platform default charset, and a
            // NullPointerException here is not caught.
            digest.update(str.getBytes());
            for (byte b : digest.digest()) {
                stringBuilder.append(String.format("%02x", b & 0xff));
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return str;
        }
        return stringBuilder.toString();
    }

    public static String bytesMd5(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            for (byte b : digest.digest()) {
                stringBuilder.append(String.format("%02x", b & 0xff));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }

}
