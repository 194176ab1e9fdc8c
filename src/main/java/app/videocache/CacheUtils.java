/*
 * File helpers for a video cache kept under one root, where each video has a subdirectory named
 * key-time-length that is found again by name prefix. obtainCacheDir finds or creates it, and
 * isCacheComplete checks it for a large chunk file. shouldTrimCache and getFolderSize decide when
 * deleteCacheFiles clears entries under cacheLock, consulting VideoCacheManager's downloading
 * state.
 */
package app.videocache;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public class CacheUtils {
	// 缓存路径在该盘符下
	public static String cacheRoot = "/Users/example/Downloads/videocache";


	public static ReentrantLock cacheLock = new ReentrantLock();

	public static void deleteCacheFiles(File fileDir) {
		try {
			// 清除文件操作加锁
			cacheLock.lock();
			if(!fileDir.exists()) {
				return;
			}

			if(!fileDir.isDirectory()) {
				return;
			}

			File[] fileDir_array = fileDir.listFiles();
			if(fileDir_array == null || fileDir_array.length < 1) {
				return;
			}

			for (File file : fileDir_array) {
				if(!file.isDirectory()) {
					file.delete();
				}
				// Entries whose name is reported as downloading are skipped by the recursive
				// delete.
				if (!VideoCacheManager.getInstance().isDownloading(file.getName())) {
					// 如果正在下载的文件name和file相等 不要删除
					deleteRecursively(file);
				}
			}

		} catch (Exception e) {
			// Any failure is printed and swallowed, and the finally block still releases the lock.
			e.printStackTrace();
		} finally {
			cacheLock.unlock();
		}
	}

	public static boolean isCacheComplete(String key) {
		// 首先找到key中是否有对应的文件存在
		File fileDir = new File(cacheRoot);
		fileDir.setExecutable(true);
		fileDir.setReadable(true);
		fileDir.setWritable(true);
		if(!fileDir.exists()) {
			fileDir.mkdirs();
		}

		File targetDir = null;
		File[] fileDir_array = fileDir.listFiles();
		if(fileDir_array != null && fileDir_array.length > 0) {
			for (File f : fileDir_array) {
				String childPath = f.getName();
				// Prefix match on the directory name, taking the first hit in listFiles order;
				// names made by obtainCacheDir start with the key.
				if(childPath.startsWith(key)) {
					// 已有缓存，该缓存目录中的文件如果有大于300kb的则缓存已完毕
					targetDir = f;
					break;
				}
			}
		}

		if (targetDir == null) {
			return false;
		}
		File[] fileDir_array2 = targetDir.listFiles();
		if(fileDir_array2 != null && fileDir_array2.length > 0) {
			for (File f : fileDir_array2) {
				// Only files whose names start with "0" count, and one over 300 * 1024 = 307200
				// bytes means complete. A missing or empty directory gives false.
				if(f.getName().startsWith("0")) {
					if (f.length() > 300 * 1024) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static boolean deleteRecursively(File dir) {
		if (!dir.exists()) {
			return false;
		}
		if (dir.isFile()) {
			return dir.delete();
		}
		// Children are removed first so the directory is empty when its own delete runs; the
		// result reflects only that final delete.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteRecursively(file);
			}
		}
		return dir.delete();
	}

	public static void printDebug(String tag, String msg) {
		System.out.println(tag + ":" + msg);
	}

	/**
	 * 将字节数组转换为int
	 * 常用工具类
	 */
	public static int bytesToInt(byte[] bytes) {
        int addr = 0;
        // 将每个字节依次选择性赋值给addr
        for (int i = 0; i < 4; i++) {
            int offset = (3 - i) * 8;  // 先确定位置
            addr += (bytes[i] & 0xFF) << offset;    // 为addr赋值
        }
        return addr;
    }

	// 得到这个地址的key
	public static String offsetToString(String key, long position, long total) {
		return total + "";
	}

	// 判断是否需要清理Cache, 超过一定大小和文件数量
	public static boolean shouldTrimCache(int fileSizeLimit, long cacheCountLimit) {
		File fileDir = new File(cacheRoot);
		if(!fileDir.exists()) {
			return false;
		}

		File[] fileDir_array = fileDir.listFiles();
		// The first limit is compared with the number of entries directly under the root, and the
		// second with the total bytes of all files beneath it. Exceeding either asks for a trim,
		// and a missing root never does.
		if((fileDir_array != null && fileDir_array.length > fileSizeLimit) ||
				(getFolderSize(fileDir) > cacheCountLimit)) {
			return true;
		} else {
			return false;
		}
	}

	public static long getFolderSize(File file){
		long size = 0;
		if (file == null || !file.exists()) {
			return size;
		}
	    if (file.isDirectory()){
	        File[] fileList = file.listFiles();
	        if (fileList != null) {
	            for (File f : fileList){
	                size = size + getFolderSize(f);
	            }
	        }
	    }else{
	        // Only regular file lengths are summed; directories contribute just their contents.
	        size = size + file.length();   
	    }
	    return size;
	}

	public static String bytesToString(byte[] m) {
		return new String(m);
	}

	public static void printInfo(String s, String ss) {
		System.out.println(s + ":" + ss);
	}

	/**
	 * @Description: 根据路径创建文件
	 */
	public static File getOrCreateFile(File root, String name) {
		if (!root.exists()) {
			root.mkdirs();
		}
		File fileDetails = new File(root, name);
		fileDetails.setExecutable(true);
		fileDetails.setReadable(true);
		fileDetails.setWritable(true);
		if (!fileDetails.exists()) {
			try {
				fileDetails.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				// Callers get null when creation fails.
				return null;
			}
		}
		return fileDetails;
	}

	public static String obtainCacheDir(String key, long videoLength) {
		boolean isCached = false;

		// 首先找到key中是否有对应的文件存在
		File fileDir = new File(cacheRoot);
		fileDir.setExecutable(true);
		fileDir.setReadable(true);
		fileDir.setWritable(true);
		if(!fileDir.exists()) {
			fileDir.mkdirs();
		}

		File targetDir = null;
		File[] fileDir_array = fileDir.listFiles();
		if(fileDir_array != null && fileDir_array.length > 0) {
			for (File f : fileDir_array) {
				String childPath = f.getName();
				if(childPath.startsWith(key)) {
					// 已有缓存，缓存名称不变
					targetDir = f;
					isCached = true;
					break;
				}
			}
		}

		if(isCached) {
			// An existing directory is reused as is, so videoLength is ignored on a hit.
			return targetDir.getAbsolutePath();
		}

		// 目录命名规则 dirName-currentTime-videoLength
		long currentTime = System.currentTimeMillis();
		// 看目标文件夹是否存在 不存在创建，存在直接返回URL
		File dirDetails = new File(fileDir, key + "-" + currentTime + "-" + videoLength);
		dirDetails.setExecutable(true);
		dirDetails.setReadable(true);
		dirDetails.setWritable(true);
		if(!dirDetails.exists()) {
			// 方法下只需创建目录
			dirDetails.mkdirs();
		}
		return dirDetails.getAbsolutePath();
	}
}
