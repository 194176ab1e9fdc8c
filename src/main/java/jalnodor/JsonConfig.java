package jalnodor;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import jsonparser.ParserSettings;

import java.nio.charset.Charset;
import java.util.Map;

import jsonserializer.SerializationFilter;
import jsonserializer.SerializerSettings;

import jsonio.IoHelper;

import jsonprocess.ValueProcessor;

/***
 * 对于json序列化的一些配置
 */
public class JsonConfig {

  /**
   * Defaults to IoHelper.DEFAULT_CHARSET until setCharset replaces it.
   */
  public Charset charset = IoHelper.DEFAULT_CHARSET;

  /**
   * Starts as the shared global instance, so filters added through setSerializerMap change that
   * shared instance unless setSerializeConfig is called first.
   */
  public SerializerSettings serializeConfig = SerializerSettings.globalInstance();

  public ParserSettings parserConfig = ParserSettings.globalInstance();

  /**
   * Every new config writes with BrowserSecure on; passing no features to setSerializerFeatures
   * turns it off.
   */
  public SerializerFeature[] serializerFeatures = new SerializerFeature[] {
      SerializerFeature.BrowserSecure
  };

  public SerializationFilter[] serializeFilters = new SerializationFilter[] {};

  public Feature[] parserFeatures = new Feature[] {};

  public ValueProcessor valueFilter;

  public Map<Class<?>, SerializationFilter> serializerMap;

  public boolean sortKeys = true;

  public String dateFormat;

  public void setSerializeConfig(SerializerSettings serializeConfig) {
    this.serializeConfig = serializeConfig;
  }

  public void setParserConfig(ParserSettings parserConfig) {
    this.parserConfig = parserConfig;
  }

  public void setSerializerFeatures(SerializerFeature... features) {
    // The varargs array is stored as given, so a caller that passes its own array and later edits
    // it changes this config.
    this.serializerFeatures = features;
  }

  public SerializerFeature[] getSerializerFeatures() {
    return serializerFeatures;
  }

  public void setSerializeFilters(SerializationFilter... filters) {
    this.serializeFilters = filters;
  }

  public SerializationFilter[] getSerializeFilters() {
    return serializeFilters;
  }

  public void setParserFeatures(Feature... parserFeatures) {
    this.parserFeatures = parserFeatures;
  }

  public Feature[] getParserFeatures() {
    return parserFeatures;
  }

  public ValueProcessor getValueFilter() {
    return valueFilter;
  }

  public void setValueFilter(ValueProcessor valueFilter) {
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

  public Map<Class<?>, SerializationFilter> getSerializerMap() {
    return serializerMap;
  }

  /**
   * A null map is ignored and the previous map is kept. Each entry is registered on the current
   * serializeConfig, so set that first. Earlier entries are not removed, and the map is kept by
   * reference.
   */
  public void setSerializerMap(Map<Class<?>, SerializationFilter> serializerMap) {
    if (serializerMap == null) {
      return;
    }

    for (Map.Entry<Class<?>, SerializationFilter> entry : serializerMap.entrySet()) {
      this.serializeConfig.addFilter(entry.getKey(), entry.getValue());
    }

    this.serializerMap = serializerMap;
  }

  public void setDateFormat(String dateFormat) {
    this.dateFormat = dateFormat;
  }

  public String getDateFormat() {
    return dateFormat;
  }

  public SerializerSettings getSerializeConfig() {
    return serializeConfig;
  }

  public ParserSettings getParserConfig() {
    return parserConfig;
  }

  public Charset getCharset() {
    return charset;
  }
}
