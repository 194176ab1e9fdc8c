package app.videocache;

import java.io.File;

/*
 *
 * 文件当前缓存情况 端点位置
 * 缓存的文件 文件的长度
 */
public class FileCacheInfo {

    public long startOffset; // 开始of

    public long endOffset; // 末尾

    public File cacheFile; // 文件
    public long fileLength; // 文件长度

    /**
     * Only the file and its length are set here. Both offsets stay 0.
     */
    public FileCacheInfo(File cacheFile, long fileLength) {
        super();
        this.cacheFile = cacheFile;
        this.fileLength = fileLength;
    }

}
