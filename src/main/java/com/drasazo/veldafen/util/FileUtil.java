/*
 * Static helpers for Android file work: reading assets, streams and files into strings or byte
 * arrays, writing strings and bitmaps to disk, copying, moving and deleting files and directory
 * trees, splitting paths into name and extension, and formatting byte counts. Most methods catch
 * their own exceptions, print or log them, and return a fallback such as "", null, false or 0, so
 * callers learn of failure only through the return value. The deleteFile, deleteDirectory and
 * cleanDirectory trio instead throw, and they recurse into each other to remove a tree. The
 * download-cache helpers share one directory built from external storage and the package name:
 * getDownloadCacheSize measures it, and clearDownloadCache wipes it along with a SharedPreferences
 * file.
 */
package com.drasazo.veldafen.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * File util for commonly use
 */
public class FileUtil {
	public static final String CHARSET_UTF8 = "UTF-8";

	public static final String DEFAULT_MODE = "m";

	/**
	 * Chunk size of 4096 bytes used by copyFileTo and appendAndDeleteFile; copyFile and
	 * copyFileToDirectory use their own 1024-byte buffers instead.
	 */
	private static final int BUFFER_SIZE = 1024 * 4;

	/**
	 * 读取assets中的文件内容
	 * @param aManager	aManager
	 * @param name	name
	 * @return
	 */
	public static String readAssetFile(AssetManager aManager, String name) {
		// The empty default is what callers get when the asset cannot be opened or read, because
		// the exception is only printed.
		String readContent = "";
		// try-with-resources closes the asset stream whether or not reading succeeds.
		try (InputStream in = aManager.open(name)) {
			readContent = readStreamToString(in);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return readContent;
	}

	/**
	 * 数字流转字符串
	 * @param in	in
	 * @return
	 */
	private static String readStreamToString(InputStream in) {

		String temp;
		try {
			// The buffer length is whatever available() reports at this moment, one read call
			// fills it, and the bytes are decoded as UTF-8; any exception yields "".
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			temp = new String(buffer, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			temp = "";
		}
		return temp;

	}

	/**
	 * 遍历指定目录下各子目录中的png和iink文件，以文件md5值加后缀名为键
	 *
	 * @param dir
	 * @return
	 */
	public static Map<String, File> listPngAndIinkFiles(String dir) {
		// Keys are the file's MD5 from Md5Util plus its suffix, so two files with identical
		// content and suffix collapse to one entry, and the later one listed wins.
		Map<String, File> map = new HashMap<>();
		// An empty or missing dir gives an empty map, never null.
		if (TextUtils.isEmpty(dir)) {
			return map;
		}
		File fileDir = new File(dir);
		if (!fileDir.exists()) {
			return map;
		}

		// Only the direct subdirectories are kept here; plain files at the top level are ignored,
		// and only one level below them is scanned, so deeper files are never visited.
		File[] files = new File(dir).listFiles(new FileFilter() {
			@Override
			public boolean accept(File f) {
				if (f.isDirectory()) {
					return true;
				} else {
					return false;
				}
			}
		});
		for (File file2 : files) {
			File[] files1 = file2.listFiles(new FileFilter() {
				@Override
				public boolean accept(File f) {
					// The suffix match is case-sensitive, so "a.PNG" is skipped.
					return f.getName().endsWith(".png") || f.getName().endsWith(".iink");
				}
			});

			for (File file1 : files1) {
				if (file1.getName().endsWith(".png")) {
					map.put(Md5Util.fileMd5(file1) + ".png", file1);
				} else if (file1.getName().endsWith(".iink")) {
					map.put(Md5Util.fileMd5(file1) + ".iink", file1);
				}

			}

		}
		return map;
	}

	/**
	 * 获取文件的后缀名
	 * 
	 * @param path
	 *            文件的路径
	 * @return 文件的后缀名,不包含"."字符,若文件无后缀,则返回空字符(""),会全部转换成小写字母
	 */
	public static String getFileExtension(String path) {
		if (TextUtils.isEmpty(path)) {
			return "";
		}

		// A dot only counts when it comes after the last slash: "/a/b.Doc" gives "doc", but
		// "/a/b.Doc/c/d" gives "" rather than "doc/c/d".
		if (path.lastIndexOf(".") == -1) {
			return "";
		}

		/** 排除/a/b.Doc/c/d.xlt */
		if (path.lastIndexOf("/") > path.lastIndexOf(".")) {
			return "";
		}

		// Takes everything after the last dot and lowercases it; a trailing dot such as "/a/b."
		// yields "".
		return path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
	}

	/**
	 * 从文件的路径里获取文件的名字
	 * 
	 * @param path	path 文件的路径
	 * @return 文件的名字,包含文件的后缀名
	 */
	public static String getFileName(String path) {
		if (TextUtils.isEmpty(path)) {
			return "";
		}
		// With no slash, lastIndexOf gives -1 and +1 starts at 0, so the whole path comes back;
		// "/x/y.txt" gives "y.txt".
		return path.substring(path.lastIndexOf("/") + 1, path.length());
	}

	/**
	 * 获取不包含后缀名的文件名.
	 * 
	 * @param path	path
	 * @return 文件名不带后缀名
	 */
	public static String getFileNameWithoutExtension(String path) {
		int start = 0;
		int end = 0;

		if (TextUtils.isEmpty(path)) {
			return "";
		}

		// Example "/x/y.tar.gz": start is 3 and end is 8 (the last dot), so the result is "y.tar".
		// With no dot at all, end falls back to the full length.
		start = path.lastIndexOf("/") + 1;
		end = path.lastIndexOf(".");
		if (end == -1) {
			end = path.length();
		}

		return path.substring(start, end);
	}
	
	

	/**
	 * 取最后一个"/"之后、最后一个"."之前的文件名
	 *
	 * @param path	path
	 * @return 文件名
	 */
	public static String getFileNameBeforeDot(String path) {
		if (TextUtils.isEmpty(path)) {
			return "";
		}
		// Precondition: the path must contain a dot after its last slash, because both indexes
		// feed substring directly; "/x/y.txt" gives "y".
		return path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
	}

	/**
	 * 计算目录或文件的总大小. 当是目录时,递归计算其内容的总大小|||| 当是文件时,直接返回该文件的大小|||| 无法列出目录内容时，返回0
	 * 
	 * @param file	file
	 * @return 总大小
	 */
	public static long getDirectorySize(File file) {
		// Null gives 0. A plain file, or a path that does not exist, contributes File.length(),
		// which is 0 for a missing path. A directory sums its children recursively, and a
		// directory whose listing fails counts as 0.
		if (file == null) {
			return 0L;
		}
		long size = 0L;
		if (!file.isDirectory()) {
			size = file.length();
		} else {
			File[] children = file.listFiles();
			if (children == null) {
				return 0L;
			}
			int childrenCount = children.length;
			for (int i = 0; i < childrenCount; i++) {
				size += getDirectorySize(children[i]);
			}
		}
		return size;
	}

	/**
	 * 递归方式 计算文件的大小
	 * 
	 * @param path	path
	 * @return 返回文件的大小
	 */
	public static long getDirectorySizeRecursive(File path) {

		// The argument is expected to be a directory: a plain file has no listing, so listFiles
		// returns null and the result is 0.
		File flist[] = path.listFiles();
		if (flist == null) {
			return 0;
		}
		long total = 0;
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				total += getDirectorySizeRecursive(flist[i]);
			} else {
				total += flist[i].length();
			}
		}
		return total;
	}

	/**
	 * 从asset中读取图片
	 * 
	 * @param context	context
	 * @param filePath	filePath
	 * @return 返回位图
	 */
	public static Bitmap loadBitmapFromAssets(Context context, String filePath) {
		// Stays null if opening the asset throws (the IOException is printed) or if BitmapFactory
		// cannot decode the stream.
		Bitmap image = null;
		AssetManager am = context.getResources().getAssets();
		try {
			InputStream is = am.open(filePath);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return image;
	}

	/**
	 * GB: Short for gigabyte. Equal to 1024 megabytes. <br>
	 * MB: A megabyte is technically 1,048,576 bytes. It is often referred to as
	 * 1,000,000 bytes, or 1 million bytes, for simplicity. <br>
	 * KB: 1KB = 1,024Bytes
	 * 
	 * @param sizeBytes	sizeBytes
	 * @return 格式化文件大小，如12.00M
	 */
	public static String formatFileSize(long sizeBytes) {
		// Integer divisions pick the unit: under 1024 bytes prints bytes, under 1 MiB prints whole
		// KB truncated (1536 gives "1KB"), under 1 GiB prints two-decimal M (5,242,880 gives
		// "5.00M"), and anything larger prints G. String.format follows the default locale for the
		// decimal separator.
		long a = (sizeBytes / 1024);
		if (a == 0)
			return sizeBytes + "B";

		if ((sizeBytes / (1024 * 1024)) == 0) {
			return String.format("%dKB", a);
		}
		if ((sizeBytes / (1024 * 1024 * 1024)) == 0) {
			return String.format("%.2fM", sizeBytes / 1048576f);
		}
		return String.format("%.2fG", sizeBytes / 1073741824f);

	}

	/**
	 * 获取缓存目录
	 * 
	 * @param context
	 *            上下文
	 * @return String
	 */
	private static String getDownloadCacheDir(Context context) {
		// The path is the external storage root, a fixed folder, the package name, then
		// "DownloadFileCache". mkdir creates only the last level, so the directory appears only if
		// its parent already exists.
		String cacheDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "iflytek"
				+ File.separator + context.getPackageName() + File.separator + "DownloadFileCache";
		File file = new File(cacheDir);
		if (!file.exists()) {
			file.mkdir();
		}
		return cacheDir;
	}

	/**
	 * 读取一个流的所有字节到字节数组中
	 * 
	 * @param in
	 *            输入流
	 * @return 字节数组，读取出错时返回null
	 */
	public static byte[] readAllBytes(InputStream in) {
		// Reads 1024-byte chunks until end of stream; result stays null if any read throws.
		byte[] result = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int c;
			while ((c = in.read(b)) != -1) {
				baos.write(b, 0, c);
			}
			// The caller's stream is closed here, so it cannot be reused afterwards.
			in.close();
			baos.close();
			result = baos.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 判断目录是否存在
	 * 
	 * @return true|false
	 */
	public static boolean isDirectoryExists(final String path) {
		if (TextUtils.isEmpty(path))
			return false;

		File f = new File(path);
		return f.exists() && f.isDirectory();
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @return true|false
	 */
	public static boolean isFileExists(final String path) {
		// Paths containing a space are made absolute first. Either way the test is plain exists(),
		// so a directory also counts as present.
		if (TextUtils.isEmpty(path))
			return false;

		File f = new File(path);
		if (path.contains(" ")) {
			f = f.getAbsoluteFile();
		}

		if (f.exists()) {
			return true;
		}

		return false;
	}

	/**
	 * 检查外置储存是否可用
	 * 
	 * @return true|false
	 */
	public static boolean isExternalStorageMounted() {
		final String sdcardMountStatus = Environment.getExternalStorageState();

		// Only MEDIA_MOUNTED counts; a read-only mount returns false.
		if (Environment.MEDIA_MOUNTED.equals(sdcardMountStatus)) {
			return true;
		}

		return false;
	}

	/**
	 * 判断是否为有效文件
	 * 
	 * @param f
	 *            文件
	 * @return true|false
	 */
	public static boolean isValidFile(File f) {
		// Null, missing paths and directories all give false.
		if (null == f || !f.exists() || !f.isFile()) {
			return false;
		}

		return true;
	}

	/**
	 * 列出指定目录下的所有图片文件<br>
	 * 这里仅仅列出图片名
	 * 
	 * @return String[] 文件名数组
	 */
	public static String[] listImageFiles(String dir) {
		// Returns null, not an empty array, when the directory is missing; File.list can also
		// return null if listing fails.
		if (!FileUtil.isDirectoryExists(dir)) {
			return null;
		}

		String[] files = new File(dir).list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				// check if it is a valid file
				File f = new File(dir + File.separator + filename);
				if (!f.isFile()) {
					return false;
				}

				// check file name
				int lastDotIndex = filename.lastIndexOf(".");
				if (lastDotIndex == -1) {
					return false;
				}
				// The extension is compared with its dot and lowercased, so "A.JPG" passes and
				// anything other than jpeg, jpg or png is rejected. A name like ".png" also
				// passes, because its dot sits at index 0.
				String extName = filename.substring(lastDotIndex).toLowerCase();
				if (".jpeg".equals(extName) || ".jpg".equals(extName) || ".png".equals(extName)) {
					return true;
				}
				return false;
			}

		});

		return files;
	}

	/**
	 * 确保目录存在，如果不存在，则创建
	 * 
	 * @param path
	 *            初始的无头目录，如a/b
	 */
	public static void ensureParentDirectory(String path) {
		if (TextUtils.isEmpty(path))
			return;

		File file = new File(path);
		// A path ending in "/" is treated as the directory itself; otherwise its parent is used.
		// So "a/b/c.txt" creates "a/b", "a/b/" creates "a/b", and a bare "c.txt" has no parent and
		// returns.
		if (!path.endsWith("/")) {
			file = file.getParentFile();
		}
		if (file == null) {
			return;
		}
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * 移动目录
	 *
	 * @return true|false
	 */
	public static boolean moveDirectory(String srcPath, String dstPath) {
		boolean result = true;

		// The source is deleted only when it exists and every child copy succeeded.
		result = copyDirectoryAll(srcPath, dstPath);
		if (result) {
			// deleteFileTree ignores individual delete failures, so a true result does not confirm
			// that the source is gone.
			deleteFileTree(new File(srcPath));
		}

		return result;
	}

	/**
	 * Copies recursively and combines each child's result with &=, which does not short-circuit:
	 * every child is still attempted, but one failure makes the whole result false. Child targets
	 * are built by concatenation, so dstFolderPath should end in "/"; the recursive calls append
	 * "/" themselves. A plain-file source goes through copyFileToDirectory, which adds its own
	 * separator.
	 */
	private static boolean copyDirectoryAll(String srcFolderPath, String dstFolderPath) {
		File srcFolder = new File(srcFolderPath);
		if (!srcFolder.exists())
			return false;
		if (!srcFolder.isDirectory()) {
			return copyFileToDirectory(srcFolderPath, dstFolderPath);
		}
		File[] children = srcFolder.listFiles();
		// An unreadable directory listing counts as failure.
		if (children == null)
			return false;
		File dstFolder = new File(dstFolderPath);
		if (!dstFolder.exists()) {
			dstFolder.mkdirs();
		}
		boolean ok = true;
		for (File child : children) {
			if (child.isDirectory()) {
				ok &= copyDirectoryAll(child.getPath() + "/", dstFolderPath + child.getName() + "/");
			} else {
				ok &= copyFileTo(child.getPath(), dstFolderPath + child.getName());
			}
		}
		return ok;
	}

	/**
	 * in office viewer for doc,docx,xls,xlsx,ppt,pptx file
	 * 
	 * @param context
	 *            the context
	 * @param path
	 *            the path
	 */
	public static void openInOfficeViewer(Context context, String path) {
		// Starts one fixed viewer activity by explicit package and class name and passes the path
		// in the "File_Path" extra. If that app is not installed, startActivity throws
		// ActivityNotFoundException, which is not caught here.
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setClassName("com.yozo.office.read", "com.yozo.AppFrameActivity");
		intent.putExtra("File_Path", path);
		context.startActivity(intent);
	}

	/**
	 * 复制一个个文件
	 * 
	 * @return true|false
	 */
	public static boolean copyFile(File src, File dst) {
		// Identical paths count as success without touching the file.
		if (src == dst || src.getAbsolutePath().equals(dst.getAbsolutePath())) {
			return true;
		}

		if (!isValidFile(src)) {
			return false;
		}
		// An existing destination file is deleted first. A directory at dst is left alone, so
		// opening the output stream throws and the method returns false.
		if (isValidFile(dst)) {
			dst.delete();
		}

		try (InputStream is = new FileInputStream(src);
				OutputStream ops = new FileOutputStream(dst);) {
			dst.createNewFile();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = is.read(buffer)) != -1) {

				ops.write(buffer, 0, len);
				ops.flush();
			}
			return true;
		} catch (Exception e) {
			System.out.println("\u590d\u5236\u6587\u4ef6\u5931\u8d25\uff1a" + e.getMessage());
			return false;
		}
	}

	public static String readStreamAsString(InputStream in) {
		StringBuilder sb = new StringBuilder();
		// Decodes with the platform default charset. Lines are joined without their separators, so
		// "a\nb" comes back as "ab". The reader is not closed here.
		BufferedReader r = new BufferedReader(new InputStreamReader(in));
		try {
			for (String line = r.readLine(); line != null; line = r.readLine()) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * 读取文件
	 */
	public static String readFileAsString(String strFilePath, String encoding) {
		String strContent = "";
		try {
			File file = new File(strFilePath);
			// A missing or unreadable file gives "". The length is cast to int, so the whole file
			// must fit in one array, and reading is delegated from offset 0.
			if (file.exists() && file.canRead()) {
				strContent = readFileRange(strFilePath, encoding, 0, (int) file.length());
			}
		} catch (Exception e) {
			return "";
		}
		return strContent;
	}

	/**
	 * 读取文件,read certain bytes range
	 */
	public static String readFileRange(String strFilePath, String encoding, int start, int len) {
		String strContent = "";
		try (FileInputStream fis = new FileInputStream(strFilePath);
				BufferedInputStream bis = new BufferedInputStream(fis)) {
			// Decodes the bytes from start to start+len with the given encoding. Any exception,
			// such as an unknown encoding name or a negative len, returns "".
			byte[] byteBuff = new byte[len];
			bis.skip(start);
			bis.read(byteBuff, 0, len);
			strContent += (new String(byteBuff, encoding));
		} catch (Exception e) {
			return "";
		}
		return strContent;
	}

	/**
	 * Bitmap to Jpeg
	 *
	 * @param bm   bm
	 * @param path path
	 * @return
	 */
	public static boolean saveBitmapAsJpeg(Bitmap bm, String path) {
		boolean bSuccess = false;
		try {
			// A missing parent directory makes FileOutputStream throw FileNotFoundException, which
			// gives false. Quality 100 is the JPEG maximum.
			File file = new File(path);
			OutputStream outStream = new FileOutputStream(file);
			if (bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) {
				outStream.flush();
				outStream.close();
			}
			bSuccess = true;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bSuccess;
	}

	/**
	 * 格式化文件大小
	 */
	public static String formatBytes(long sizeBytes) {
		NumberFormat format = new DecimalFormat("0.00");
		if (sizeBytes < 1024) {
			return format.format((double) sizeBytes) + "B";
		} else if (sizeBytes < 1024 * 1024) {
			return format.format((double) sizeBytes / 1024) + "K";
		} else if (sizeBytes < 1024 * 1024 * 1024) {
			return format.format((double) sizeBytes / (1024 * 1024)) + "M";
		} else {
			return format.format((double) sizeBytes / (1024 * 1024 * 1024)) + "G";
		}
	}


	public static boolean saveBitmap(Bitmap bm, String path, Bitmap.CompressFormat format) {
		boolean bSuccess = false;
		try {
			File file = new File(path);
			OutputStream outStream = new FileOutputStream(file);
			// Same flow as saveBitmapAsJpeg but with a caller-chosen format; PNG is lossless and
			// ignores the quality value.
			if (bm.compress(format, 100, outStream)) {
				outStream.flush();
				outStream.close();
			}
			bSuccess = true;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bSuccess;
	}
	
	/**
	 * 递归删除文件或文件夹
	 * 
	 * @param file	file
	 */
	public static void deleteFileOrDirectory (File file) {
		// Children are removed before their directory because File.delete only removes empty
		// directories. Failed deletes are ignored silently, and a path that is neither file nor
		// directory does nothing.
		if (file.isFile()) {
			file.delete();
		} else {
			if (file.isDirectory()) {
				File[] filelist = file.listFiles();
				if (filelist == null || filelist.length == 0) {
					file.delete();
				} else {
					for (File subFile : filelist) {
						deleteFileOrDirectory(subFile);
					}

					file.delete();
				}
			}
		}
	}

	/**
	 * Unlike the other bitmap savers, this one lets every exception, such as a missing parent
	 * directory, propagate to the caller.
	 */
	public static void saveBitmapAsPng(Bitmap bitmap, String path) throws  Exception{
		File file = new File(path);
		FileOutputStream outputStream = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
		outputStream.flush();
		outputStream.close();
	}
	/**
	 * 创建public文件夹,该文件夹不会被扫描到系统的媒体库中<br>
	 * Android扫描媒体时会忽略名字以‘.’开头的文件和文件夹
	 */
	public static void createNoMediaDirectory(final String path) {
		/** first find if path exists */
		File dir = new File(path);
		// Creates the directory with all parents, then an empty ".nomedia" marker inside it, which
		// the Android media scanner honours by skipping the folder. An existing marker is left
		// untouched.
		if (!dir.exists()) {
			dir.mkdirs();
		}

		/** find if .nomedia exists */
		File noMediaFile = new File(path + "/.nomedia");
		if (!noMediaFile.exists()) {
			try {
				File file = new File(dir, ".nomedia");
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes a file to the specified location
	 * 
	 * @param data
	 *            the data
	 * @param path
	 *            the directory path
	 * @param fileName
	 *            the file name
	 */
	public static String writeTextFile(String data, String path, String fileName) {
		// The file name is joined with the platform separator, and missing parent directories are
		// created for a new file. FileWriter truncates any old content and uses the platform
		// default charset. A line separator follows the data, so the file always ends with one
		// newline. Returns the full path on success and null after logging any exception.
		String fullPath = path + File.separator + fileName;
		try {
			File file = new File(fullPath);
			if (!file.exists()) {
				File dir = file.getParentFile();
				dir.mkdirs();

				file.createNewFile();
			}

			/**
			 * 这里需要加编码的规则
			 */
			FileWriter fw = new FileWriter(fullPath);
			BufferedWriter writer = new BufferedWriter(fw);

			writer.write(data);
			writer.newLine();

			writer.flush();
			writer.close();

			return fullPath;
		} catch (Exception e) {
			Log.e("FileUtil", "Error on write File:" + e);
			return null;
		}
	}

	/**
	 * 追加文件到目标文件中，并删掉原始文件
	 * 
	 * @param tgfilePathName 目标文件全路径
	 * @param srcFilePathName 需要追加并删除的原始文件全路径
	 * @return true：成功，false:失败
	 */
	public static boolean appendAndDeleteFile(String tgfilePathName, String srcFilePathName) {
		boolean success = false;

		// The target is opened in append mode and created if missing. The source is deleted only
		// after the copy finishes without an exception, and the delete result is not checked.
		// Example: target "ab" plus source "cd" leaves target "abcd" and removes the source.
		try (FileInputStream is = new FileInputStream(srcFilePathName);
				FileOutputStream ops = new FileOutputStream(tgfilePathName, true);) {
			byte[] buf = new byte[BUFFER_SIZE];
			int count = 0;
			while ((count = is.read(buf)) > 0) {
				ops.write(buf, 0, count);
			}
			success = true;
		} catch (Exception e) {
			success = false;
		}
		if (success) {
			new File(srcFilePathName).delete();
		}
		return success;
	}

	/**
	 * 将字符串写入文件，覆盖原有内容
	 */
	public static boolean writeStringToFile(final String path, String htmlFragment) {
		boolean success;
		// FileWriter truncates the file first and writes with the platform default charset; any
		// exception is printed and returns false.
		try (Writer writer = new FileWriter(path)) {
			writer.write(htmlFragment);
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * 确保目录存在，如果不存在，则创建
	 * 
	 * @param path
	 *            将其所有父目录一并创建
	 */
	public static boolean ensureDirectoryExists(String path) {
		// Returns true only when the directory already existed. Otherwise it calls
		// createDirectory and returns false even if that created something. For "a/b"
		// both "a" and "a/b" are created.
		if (isDirectoryExists(path)) {
			return true;
		} else {
			createDirectory(path);
			return false;
		}
	}

	/** 按指定编码将字节数组转为字符串，编码为null时使用默认编码 */
	public static String bytesToString(byte[] data, String encode) throws IOException {
		// A null encode uses the platform default charset. An unknown name throws
		// UnsupportedEncodingException, which is an IOException.
		if (encode == null) {
			return new String(data);
		} else {
			return new String(data, encode);
		}
	}

	/** 判断外置储存是否准备好了 */
	public static boolean isExternalStorageReady() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns name unchanged if no list entry equals it. Otherwise it builds a numbered candidate
	 * and calls itself again, so each candidate is checked against the whole list. Example: list
	 * ["a.txt","a(2).txt"], name "a.txt", countNum 2: "a.txt" matches and becomes "a(2).txt",
	 * which matches and becomes "a(3).txt", which is free and is returned.
	 */
	public static String getUniqueFileName(List<String> nameList, String name, int countNum) {
		int i = 0;
		for (; i < nameList.size(); i++) {
			if (name.equals(nameList.get(i))) {
				int lastIndexOfPoint = name.lastIndexOf(".");
				// The extension is split off only when the last dot is neither the first nor the
				// last character, so ".txt" and "a." go to the no-extension branch.
				if (lastIndexOfPoint > 0 && lastIndexOfPoint + 1 < name.length()) {
					String nameWithoutExt = name.substring(0, lastIndexOfPoint);
					String ext = name.substring(lastIndexOfPoint + 1, name.length());
					// These checks require the base to end in ")" with at least one character
					// between the last "(" and that ")"; the text between them is parsed as the
					// number.
					if (nameWithoutExt.lastIndexOf("(") >= 0 && nameWithoutExt.lastIndexOf(")") >= 0
							&& nameWithoutExt.length() - 1 <= nameWithoutExt.lastIndexOf(")")
							&& nameWithoutExt.lastIndexOf(")") - nameWithoutExt.lastIndexOf("(") > 1) {
						String numString = nameWithoutExt.substring(nameWithoutExt.lastIndexOf("(") + 1,
								nameWithoutExt.lastIndexOf(")"));
						int num = -1;
						try {
							num = Integer.parseInt(numString);
						} catch (Exception e) {
						}
						// A parsed number above 1 is bumped in place ("a(3)" becomes "a(4)") and
						// countNum resets to 2. A non-numeric value (-1) or a 1 instead appends a
						// new suffix, so "a(1).txt" becomes "a(1)(2).txt".
						if (num > 1) {
							return getUniqueFileName(nameList, nameWithoutExt.substring(0, nameWithoutExt.lastIndexOf("("))
											+ "(" + (num + 1) + ")." + ext, 2);
						} else {
							return getUniqueFileName(nameList, nameWithoutExt + "(" + countNum + ")." + ext, countNum);
						}
					} else {
						return getUniqueFileName(nameList, nameWithoutExt + "(" + countNum + ")." + ext, countNum);
					}
				} else {
					if (name.lastIndexOf("(") >= 0 && name.lastIndexOf(")") >= 0 && name.length() - 1 <= name.lastIndexOf(")")
							&& name.lastIndexOf(")") - name.lastIndexOf("(") > 1) {
						String numString = name.substring(name.lastIndexOf("(") + 1, name.lastIndexOf(")"));
						int num = -1;
						try {
							num = Integer.parseInt(numString);
						} catch (Exception e) {
						}
						// Without an extension the threshold is 1 rather than 2, so "b(1)" becomes
						// "b(2)", and countNum follows the new number.
						if (num >= 1) {
							return getUniqueFileName(nameList, name.substring(0, name.lastIndexOf("(")) + "(" + (num + 1) + ")", num + 1);
						}
					}
					return getUniqueFileName(nameList, name + "(" + countNum + ")", countNum);
				}
			}
		}
		return name;
	}

	/**
	 * Throws IllegalArgumentException if dir is missing or is not a directory, and IOException if
	 * it cannot be listed. deleteFile, deleteDirectory and this method recurse into each other to
	 * remove the tree.
	 */
	public static void cleanDirectory(File dir) throws IOException {
        if (!dir.exists()) {
            String message = dir + " does not exist";
            throw new IllegalArgumentException(message);
        }

        if (!dir.isDirectory()) {
            String message = dir + " is not a directory";
            throw new IllegalArgumentException(message);
        }

        File[] files = dir.listFiles();
        if (files == null) {	// null if security restricted
            throw new IOException("Failed to list contents of " + dir);
        }

        // A failed child does not stop the loop: every child is attempted, and only the last
        // exception caught is rethrown at the end.
        IOException exception = null;
        for (File file : files) {
            try {
                // 递归删除文件
                deleteFile(file);
            } catch (IOException ioe) {
                exception = ioe;
            }
        }

        if (exception != null) {
            throw exception;
        }
    }

	public static void clearDownloadCache(Context context) {
		// Clears every entry in the "FileDownloader" preferences with a synchronous commit before
		// deleting the cache tree. getDownloadCacheDir may create the last directory level just
		// before it is deleted.
		SharedPreferences preferences = context.getSharedPreferences("FileDownloader", Context.MODE_PRIVATE);
		preferences.edit().clear().commit();
		deleteFileOrDirectory(new File(getDownloadCacheDir(context)));
	}

	/**
	 * A null argument is ignored and an IOException from close is swallowed.
	 */
	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ioe) {
		}
	}

	public static void copyAssetFile(Context context, String assetPath, String physicalPath, Boolean isUpdate) {
		// The asset path doubles as the target name, so a nested asset path such as "x/y.bin"
		// needs its subdirectory under physicalPath to exist already.
		copyAssetFileTo(context, assetPath, physicalPath, assetPath, isUpdate);
	}

	/**
	 * @param objName 物理路径下的对象名称，可以与asset的名字不同
	 */
	public static void copyAssetFileTo(Context context, String assetPath, String physicalPath, String objName,
			Boolean isUpdate) {
		OutputStream myResOutput = null;
		InputStream myResInput = null;
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		int bufferSize = 20 * 1024;

		try {
			// 创建父目录
			File dir = new File(physicalPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// 生成物理文件
			physicalPath += "/" + objName;
			File objFile = new File(physicalPath);
			// An existing target is kept unless isUpdate is true.
			if (objFile.exists() && !isUpdate)
				return;

			myResOutput = new BufferedOutputStream(new FileOutputStream(objFile));
			bos = (BufferedOutputStream) myResOutput;

			AssetManager assetManager = context.getAssets();
			myResInput = new BufferedInputStream(assetManager.open(assetPath));
			bis = (BufferedInputStream) myResInput;

			int numBytes = 0;
			byte[] inBuffer = new byte[bufferSize];
			// Copies the asset in 20 KB chunks until read reports no more bytes.
			while ((numBytes = bis.read(inBuffer)) > 0) {
				bos.write(inBuffer, 0, numBytes);
			}
			bos.flush();

			myResOutput.close();
			myResInput.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean copyDirectory(String srcFolderPath, String dstFolderPath) {
		File srcFolder = new File(srcFolderPath);
		if (!srcFolder.exists())
			return false;

		if (srcFolder.isDirectory()) {
			String dstFilePath = dstFolderPath;

			// dstFolderPath is joined to child names by plain concatenation, so it should end in
			// "/".
			File[] children = srcFolder.listFiles();
			File dstFolder = new File(dstFilePath);
			if (!dstFolder.exists()) {
				dstFolder.mkdirs();
			}

			// 子项的复制结果不影响返回值
			for (int i = 0; i < children.length; i++) {
				if (children[i].isDirectory()) {
					copyDirectory(children[i].getPath() + "/", dstFilePath
							+ children[i].getName() + "/");
				} else {
					copyFileTo(children[i].getPath(), dstFilePath + children[i].getName());
				}
			}
		} else {
			// A plain-file source is copied into dstFolderPath under its own name.
			copyFileToDirectory(srcFolderPath, dstFolderPath);
		}

		return true;
	}

	/** Copy entire file to disk */
	public static boolean copyFileTo(String src, String dst) {
		// Missing parent directories of dst are created, and an existing dst is overwritten. Any
		// exception returns false, possibly after part of the data was written.
		File dstFile = new File(dst);
		File parent = dstFile.getParentFile();
		parent.mkdirs();

		try (InputStream is = new FileInputStream(src); OutputStream ops = new FileOutputStream(dst);) {
			byte[] buf = new byte[BUFFER_SIZE];
			int count = 0;
			while ((count = is.read(buf)) > 0) {
				ops.write(buf, 0, count);
			}
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * 拷贝文件到目标目录
	 * 
	 * @param src
	 *            源文件
	 * @param dstFolder
	 *            目标目录
	 * @return true|false
	 */
	public static boolean copyFileToDirectory(String src, String dstFolder) {
		// A missing source or a directory gives false. The target is dstFolder plus a separator
		// plus the source's name, and an existing file there is overwritten.
		File srcFile = new File(src);
		if (!srcFile.exists() || !srcFile.isFile()) {
			return false;
		}

		/* 确保文件夹存在 */
		File dstDir = new File(dstFolder);
		if (!dstDir.exists()) {
			dstDir.mkdirs();
		}

		String dst = dstFolder + File.separator + srcFile.getName();
		try (InputStream is = new FileInputStream(srcFile); OutputStream ops = new FileOutputStream(dst);) {
			byte[] buf = new byte[1024];
			int count = 0;
			while ((count = is.read(buf)) > 0) {
				ops.write(buf, 0, count);
			}
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	/** 建立目录 / 如果已存在则不处理 */
	public static void createDirectory(String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			// mkdirs creates every missing parent as well; its result is not checked.
			dir.mkdirs();
		}
	}

	/**
	 * Create a file in specified directory
	 * 
	 * @param dir
	 *            the dir
	 * @param filename
	 *            the file name should construct with a file name and extension
	 * @return 0 is successfully and -1 is fail
	 * 
	 */
	public static int createFileInDirectory(String dir, String filename) {
		// Returns -1 both when the file already exists and when creation fails; 0 means this call
		// created it.
		createDirectory(dir);
		File f = new File(dir, filename);
		if (f.exists())
			return -1;

		try {
			if (f.createNewFile()) {
				return 0;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Delete a directory.
	 *
	 * @param directory	directory
	 * @throws java.io.IOException
	 *             in case deletion is unsuccessful
	 */
	public static void deleteDirectory(File directory) throws IOException {
		// Removes the contents first, since File.delete only removes empty directories;
		// cleanDirectory throws if any child could not be removed. The now-empty directory is then
		// deleted, and an IOException is thrown if that fails.
		cleanDirectory(directory);

		if (!directory.delete()) {
			String message = "Unable to delete directory " + directory + ".";
			throw new IOException(message);
		}
	}

	/**
	 * <p>
	 * If a file, then delete it. If a directory, delete it and all sub-directories.
	 * The difference between File.delete() and this method are:
	 * </p>
	 * <ul>
	 * <li>A directory to be deleted does not have to be empty.</li>
	 * <li>No exceptions are thrown when a file or directory cannot be deleted.</li>
	 * </ul>
	 *
	 * @param file	file
	 */
	public static void deleteFileTree(File file) {

		// A missing path does nothing. Deletion is depth-first, children before their directory,
		// and every failed delete is ignored.
		if (file.isFile() && file.exists()) {
			file.delete();
		} else if (file.isDirectory() && file.exists()) {
			File[] filelist = file.listFiles();
			if (filelist == null || filelist.length == 0) {
				file.delete();
			} else {
				for (File subFile : filelist) {
					deleteFileTree(subFile);
				}

				file.delete();
			}
		}
	}

	public static void deleteFileTreeByPath(String path) {
		deleteFileTree(new File(path));
	}

	/**
	 * 读取文件bytes
	 *
	 * @param file	file
	 * @return bytes of file
	 */
	public static byte[] readFileToBytes(File file) {
		byte[] bytes = null;
		// Reads 1024-byte chunks into memory; returns null if the file cannot be opened or a read
		// throws.
		try (FileInputStream fis = new FileInputStream(file);
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();) {

			byte[] buffer = new byte[1024];
			int length;
			while ((length = fis.read(buffer)) != -1) {
				outputStream.write(buffer, 0, length); // 将数据写入内存流
			}
			bytes = outputStream.toByteArray(); // 获取内存流中的数据
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bytes;

	}

	/**
	 * Delete a file. If file is a directory, delete it and all sub-directories.
	 * <p>
	 * The difference between File.delete() and this method are:
	 * <ul>
	 * <li>A directory to be deleted does not have to be empty.</li>
	 * <li>You get exceptions when a file or directory cannot be deleted.
	 * (java.io.File methods returns a boolean)</li>
	 * </ul>
	 *
	 * @param file	file
	 * @throws java.io.IOException
	 *             in case deletion is unsuccessful
	 */
	public static void deleteFile(File file) throws IOException {
		// Directories go through deleteDirectory, so errors from deep in the tree surface here.
		if (file.isDirectory()) {
			deleteDirectory(file);
		} else {
			// Existence is recorded before the delete, so a failure can be reported as
			// FileNotFoundException for a missing file or IOException for a file that is present
			// but could not be deleted.
			boolean filePresent = file.exists();
			if (!file.delete()) {
				if (!filePresent) {
					throw new FileNotFoundException("File does not exist: " + file);
				}
				String message = "Unable to delete file: " + file;
				throw new IOException(message);
			}
		}
	}

	public static int getAssetSize(Context context, String fileName) {
		// The size is what available() reports on the freshly opened asset stream; 0 if the asset
		// cannot be opened.
		int size = 0;
		try {
			InputStream inputStream = context.getResources().getAssets().open(fileName);
			size = inputStream.available();
			inputStream.close();
		} catch (Exception e) {
		}

		return size;
	}

	/** 读取文件字节流 */
	public static byte[] readFileBytes(String filePath) {
		File file = new File(filePath);
		byte[] byteBuff = null;
		try (FileInputStream fis = new FileInputStream(file);) {
			// The buffer is sized from file.length() cast to int, and one read call fills it;
			// stays null if the file cannot be opened.
			int length = (int) file.length();
			byteBuff = new byte[length];
			fis.read(byteBuff, 0, length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return byteBuff;
	}

	/** 读取指定位置的文件字节流 */
	public static byte[] readFileBytesRange(String filePath, int offset, int len) {
		// Stays null when the file cannot be opened, because the array is allocated only after
		// that succeeds; otherwise it has length len after skipping offset bytes.
		byte[] byteBuff = null;
		try (FileInputStream fis = new FileInputStream(filePath);) {
			byteBuff = new byte[len];
			fis.skip(offset);
			fis.read(byteBuff, 0, len);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return byteBuff;

	}

	/**
	 * 获取下载缓存大小
	 * 
	 * @param context
	 *            上下文
	 * @return String 缓存大小
	 */
	public static String getDownloadCacheSize(Context context) {
		// Returns "0" if anything throws, otherwise formatBytes output such as "1.50M"; the size
		// comes from getDirectorySizeRecursive on the cache directory.
		String size = "0";
		try {
			File file = new File(getDownloadCacheDir(context));
			size = formatBytes(getDirectorySizeRecursive(file));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}
}
