/*
 * Holds the settings used for fastjson conversion: charset, serializer and parser configs, feature
 * and filter arrays, a value filter, per-class filters, key sorting and a date format. Each field
 * is public and has a plain getter or setter, except setSerializerMap. That method also registers
 * each entry on whatever serializeConfig holds at the moment of the call. Call setSerializeConfig
 * first if the filters should land on a replacement config.
 */
package jalnodor;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import com.alibaba.fastjson.parser.ParserConfig;

import java.nio.charset.Charset;
import java.util.Map;

import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializeConfig;

import com.alibaba.fastjson.util.IOUtils;

import com.alibaba.fastjson.parser.deserializer.ParseProcess;

/***
 * 对于json序列化的一些配置
 */
public class JsonConfig {

  /**
   * Defaults to IOUtils.UTF8 until setCharset replaces it.
   */
  public Charset charset = IOUtils.UTF8;

  /**
   * Starts as fastjson's shared global instance, so filters that setSerializerMap adds before this
   * is replaced change the global config for every user of it.
   */
  public SerializeConfig serializeConfig = SerializeConfig.getGlobalInstance();

  /**
   * Also the shared global parser config until setParserConfig replaces it.
   */
  public ParserConfig parserConfig = ParserConfig.getGlobalInstance();

  /**
   * BrowserSecure is on by default; setSerializerFeatures replaces the whole array rather than
   * adding to it, so include it again to keep it.
   */
  public SerializerFeature[] serializerFeatures = new SerializerFeature[] {
      SerializerFeature.BrowserSecure
  };

  public SerializeFilter[] serializeFilters = new SerializeFilter[] {};

  public Feature[] parserFeatures = new Feature[] {};

  public ParseProcess valueFilter;

  public Map<Class<?>, SerializeFilter> serializerMap;

  public boolean sortKeys = true;

  public String dateFormat;

  public void setSerializeConfig(SerializeConfig serializeConfig) {
    this.serializeConfig = serializeConfig;
  }

  public void setParserConfig(ParserConfig parserConfig) {
    this.parserConfig = parserConfig;
  }

  /**
   * Being varargs, a caller's array is stored by reference, so later changes to that array show up
   * here; the same holds for the other array setters.
   */
  public void setSerializerFeatures(SerializerFeature... features) {
    this.serializerFeatures = features;
  }

  public SerializerFeature[] getSerializerFeatures() {
    return serializerFeatures;
  }

  public void setSerializeFilters(SerializeFilter... filters) {
    this.serializeFilters = filters;
  }

  public SerializeFilter[] getSerializeFilters() {
    return serializeFilters;
  }

  public void setParserFeatures(Feature... parserFeatures) {
    this.parserFeatures = parserFeatures;
  }

  public Feature[] getParserFeatures() {
    return parserFeatures;
  }

  public ParseProcess getValueFilter() {
    return valueFilter;
  }

  public void setValueFilter(ParseProcess valueFilter) {
    this.valueFilter = valueFilter;
  }

  public void setCharset(Charset charset) {
    this.charset = charset;
  }

  public boolean isSortKeys() {
    return sortKeys;
  }

  public void setSortKeys(boolean sortKeys) {
    this.sortKeys = sortKeys;
  }

  public Map<Class<?>, SerializeFilter> getSerializerMap() {
    return serializerMap;
  }

  public void setSerializerMap(Map<Class<?>, SerializeFilter> serializerMap) {
    // A null map is ignored, which leaves both the registered filters and the stored map
    // unchanged.
    if (serializerMap == null) {
      return;
    }

    // Each entry is added to the current serializeConfig, keyed by class; this method removes no
    // filter added by an earlier call.
    for (Map.Entry<Class<?>, SerializeFilter> entry : serializerMap.entrySet()) {
      this.serializeConfig.addFilter(entry.getKey(), entry.getValue());
    }

    // The map is stored only after its filters are registered, and a later setSerializeConfig does
    // not carry them over to the new config.
    this.serializerMap = serializerMap;
  }

  public void setDateFormat(String dateFormat) {
    this.dateFormat = dateFormat;
  }

  public String getDateFormat() {
    return dateFormat;
  }

  public SerializeConfig getSerializeConfig() {
    return serializeConfig;
  }

  public ParserConfig getParserConfig() {
    return parserConfig;
  }

  public Charset getCharset() {
    return charset;
  }
}
