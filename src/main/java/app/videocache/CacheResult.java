/*
 * Plain mutable holder for one cache read: bytes read, next read offset, whether the request
 * finished, total source length and the cache directory, with a readable toString.
 */
package app.videocache;

/**
 * cache结果
 *
 */
public class CacheResult {
    // 本次已读字节长度
    public long okLength;


    // 下一次缓存文件中读文件的开始位置
    public long nextOffset;

    // 该次视频请求是否完结
    public boolean finish = false;

    // 整个的Length，视频源总长度
    public long allLength;
    // 该缓存文件路径
    public String cacheDir;


    @Override
    public String toString() {
        return "CacheResult{" +
                "okLength=" + okLength +
                ", nextOffset=" + nextOffset +
                ", finish=" + finish +
                ", allLength=" + allLength +
                ", cacheDir='" + cacheDir + '\'' +
                '}';
    }
}
