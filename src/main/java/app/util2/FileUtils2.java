package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 文件工具
 */

public final class FileUtils2 {

  /**
   * Mode "rwd" writes content changes synchronously to storage. Returns null instead of throwing
   * when the file cannot be opened.
   */
  public static RandomAccessFile openRandomAccessFile(String fileDir, String fileName) {
    try {
      return new RandomAccessFile(buildFile(fileDir, fileName), "rwd");
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 创建目录
   * @param directoryPath 目录路径
   */
  public static void createDirectory(String directoryPath) {
    File directory = new File(directoryPath);
    // Also creates missing parent directories; an existing path is left as it is.
    if (!directory.exists()) {
      directory.mkdirs();
    }
  }

  /**
   * 删除文件
   * @param fileDir 文件目录
   * @param fileName 文件名称
   * @return 是否删除
   */
  public static boolean deleteFile(String fileDir, String fileName) {
    return buildFile(fileDir, fileName).delete();
  }

  /**
   * 文件的MD5值
   * @param file 文件对象
   * @return MD5
   */
  public static String computeMd5(File file) {
    // Stays empty if the file cannot be read or hashed, so callers must treat an empty result as
    // failure.
    String md5Str = "";
    try {
      int len = -1;
      byte[] buf = new byte[1024];
      MessageDigest digest = MessageDigest.getInstance("MD5");
      FileInputStream inputStream = new FileInputStream(file);
      while ((len = inputStream.read(buf)) != -1) {
        digest.update(buf, 0, len);
      }
      inputStream.close();
      byte[] bs = digest.digest();
      // Signum 1 keeps the value positive, so no minus sign appears. Leading zero digits are
      // kept by padding to 32 hex characters.
      BigInteger bigInteger = new BigInteger(1, bs);
      md5Str = String.format("%032x", bigInteger);
      md5Str = md5Str.toUpperCase();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return md5Str;
  }

  /**
   * 判断文件是否存在
   * @param fileDir 文件目录
   * @param fileName 文件名称
   * @return 文件是否存在
   */
  public static boolean fileExists(String fileDir, String fileName) {
    return buildFile(fileDir, fileName).exists();
  }

  /**
   * 构建文件对象
   * @param fileDir 文件目录
   * @param fileName 文件名称
   * @return 文件对象
   */
  public static File buildFile(String fileDir, String fileName) {
    // If fileDir is null, fileName alone is used as the path.
    return new File(fileDir, fileName);
  }

}
