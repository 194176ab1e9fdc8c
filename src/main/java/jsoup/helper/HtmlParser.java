package jsoup.helper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;

/**
 * Static methods for parsing, cleaning and fetching HTML.
 */
public class HtmlParser {
  
  /**
   * Parse HTML into a Document.
   *
   * @param html    HTML to parse
   * @param baseUri base URI used to resolve relative links
   * @return the parsed document
   */
  public static Document parseWithBaseUri(String html, String baseUri) {
    // Goes through Parser.parse, not the Parser.parseBodyFragment entry that parseHtml,
    // parseFragment and the clean methods use.
    return org.jsoup.parser.Parser.parse(html, baseUri);
  }
  
  /**
   * Parse HTML into a Document with an empty base URI.
   *
   * @param html HTML to parse
   * @return the parsed document
   */
  public static Document parse(String html) {
    // Same as parseWithBaseUri with an empty base URI.
    return org.jsoup.parser.Parser.parse(html, "");
  }
  
  /**
   * Clean HTML with the given allow list, using an empty base URI.
   *
   * @param html    HTML to clean
   * @param cleaner allow list to clean against
   * @return the cleaned HTML
   */
  public static String clean(String html, org.jsoup.safety.Safelist cleaner) {
    // Passes an empty base URI; cleanWithBaseUri does the parse and sanitize steps.
    return cleanWithBaseUri(html, "", cleaner);
  }
  
  /**
   * Read an input stream and parse it with the given parser.
   *
   * @param stream      stream to read
   * @param charsetName character set of the stream, may be {@code null}
   * @param baseUri     base URI used to resolve relative links
   * @param parser      parser to use
   * @return the parsed document
   * @throws IOException if the stream could not be read
   */
  public static Document parseStreamWithParser(InputStream stream, String charsetName, String baseUri, org.jsoup.parser.Parser parser) throws IOException {
    return org.jsoup.helper.DataUtil.load(stream, charsetName, baseUri, parser);
  }
  
  /**
   * Parse the contents of a file, using the file's absolute path as base URI.
   *
   * @param file        file to load HTML from
   * @param charsetName character set of the file contents, may be {@code null}
   * @return the parsed document
   * @throws IOException if the file could not be read
   */
  public static Document parseFile(File file, String charsetName) throws IOException {
    // Relative links are resolved against the file's own absolute path, not a base URI chosen by
    // the caller.
    return org.jsoup.helper.DataUtil.load(file, charsetName, file.getAbsolutePath());
  }
  
  /**
   * Parse the contents of a file without a given charset, using the file's absolute path as base URI.
   *
   * @param file file to load HTML from
   * @return the parsed document
   * @throws IOException if the file could not be read
   */
  public static Document parseFileAuto(File file) throws IOException {
    // The null charset name is passed on, so DataUtil picks the charset.
    return org.jsoup.helper.DataUtil.load(file, null, file.getAbsolutePath());
  }
  
  /**
   * Parse HTML with {@link #parseHtml(String, String)} and an empty base URI.
   *
   * @param html HTML to parse
   * @return the parsed document
   */
  public static Document parseFragment(String html) {
    // This is the same call as parseHtml with an empty base URI, which is why the comment above
    // names parseHtml.
    return org.jsoup.parser.Parser.parseBodyFragment(html, "");
  }
  
  /**
   * Read an input stream and parse it to a Document.
   *
   * @param stream      stream to read
   * @param charsetName character set of the stream, may be {@code null}
   * @param baseUri     base URI used to resolve relative links
   * @return the parsed document
   * @throws IOException if the stream could not be read
   */
  public static Document parseStream(InputStream stream, String charsetName, String baseUri) throws IOException {
    return org.jsoup.helper.DataUtil.load(stream, charsetName, baseUri);
  }
  
  /**
   * Parse HTML with the given parser.
   *
   * @param html    HTML to parse
   * @param baseUri base URI used to resolve relative links
   * @param parser  parser to use
   * @return the parsed document
   */
  public static Document parseWith(String html, String baseUri, org.jsoup.parser.Parser parser) {
    // Uses the given parser instance, so its own settings apply instead of the static Parser entry
    // points used elsewhere in this class.
    return parser.parseInput(html, baseUri);
  }
  
  /**
   * Clean HTML with the given allow list.
   *
   * @param html    HTML to clean
   * @param baseUri base URI used to resolve relative links
   * @param cleaner allow list to clean against
   * @return the cleaned HTML
   */
  public static String cleanWithBaseUri(String html, String baseUri, org.jsoup.safety.Safelist cleaner) {
    // The input is parsed through parseHtml, the Parser.parseBodyFragment path, and the sanitizer
    // works on that Document, not on the raw string.
    Document dirty = parseHtml(html, baseUri);
    // The sanitized Document is written out through body() and html() with unchanged output
    // settings; use cleanWithSettings to change them.
    return new org.jsoup.safety.Cleaner(cleaner).clean(dirty).body().html();
  }
  
  /**
   * Create a new Connection to the supplied URL.
   *
   * @param url the URL to fetch from
   * @return a Connection
   */
  public static Connection connect(String url) {
    return org.jsoup.helper.HttpConnection.connect(url);
  }
  
  /**
   * Create an empty Connection instance.
   *
   * @return an empty connection instance
   */
  public static Connection newConnection() {
    // Each call builds a separate HttpSession, so nothing is shared between the connections it
    // returns.
    return new org.jsoup.helper.HttpConnection();
  }
  
  /**
   * Parse HTML with the given parser and an empty base URI.
   *
   * @param html   HTML to parse
   * @param parser parser to use
   * @return the parsed document
   */
  public static Document parseWithParser(String html,
                                         org.jsoup.parser.Parser parser) {
    // Same as parseWith with an empty base URI.
    return parser.parseInput(html, "");
  }
  
  /**
   * Parse the contents of a file as HTML.
   *
   * @param file        file to load HTML from
   * @param charsetName character set of the file contents, may be {@code null}
   * @param baseUri     base URI used to resolve relative links
   * @return the parsed document
   * @throws IOException if the file could not be read
   */
  public static Document parseFileWithBaseUri(File file, String charsetName, String baseUri) throws IOException {
    return org.jsoup.helper.DataUtil.load(file, charsetName, baseUri);
  }
  
  /**
   * Parse the contents of a file as HTML with the given parser.
   *
   * @param file        file to load HTML from
   * @param charsetName character set of the file contents, may be {@code null}
   * @param baseUri     base URI used to resolve relative links
   * @param parser      parser to use
   * @return the parsed document
   * @throws IOException if the file could not be read
   */
  public static Document parseFileWithParser(File file,
                                             String charsetName,
                                             String baseUri,
                                             org.jsoup.parser.Parser parser) throws IOException {
    return org.jsoup.helper.DataUtil.load(file, charsetName, baseUri, parser);
  }
  
  /**
   * Test HTML against the given allow list.
   *
   * @param html    HTML to test
   * @param cleaner allow list to test against
   * @return the result of the sanitizer's check
   */
  public static boolean isValid(String html, org.jsoup.safety.Safelist cleaner) {
    // Checks the raw string directly; unlike the clean methods, no base URI is involved.
    return new org.jsoup.safety.Cleaner(cleaner).isValidBodyHtml(html);
  }

  /**
   * Parse HTML that is to be cleaned.
   *
   * @param html    HTML to parse
   * @param baseUri base URI used to resolve relative links
   * @return the parsed document
   */
  public static Document parseHtml(String html, String baseUri) {
    return org.jsoup.parser.Parser.parseBodyFragment(html, baseUri);
  }

  /**
   * Clean HTML with the given allow list and output settings.
   *
   * @param html     HTML to clean
   * @param baseUri  base URI used to resolve relative links
   * @param cleaner  allow list to clean against
   * @param settings output settings to apply to the cleaned document
   * @return the cleaned HTML
   */
  public static String cleanWithSettings(String html, String baseUri, org.jsoup.safety.Safelist cleaner, Document.OutputSettings settings) {
    Document dirty = parseHtml(html, baseUri);
    Document clean = new org.jsoup.safety.Cleaner(cleaner).clean(dirty);
    // Applied after sanitizing and before writing out, so the settings affect only the returned
    // string.
    clean.outputSettings(settings);
    return clean.body().html();
  }
  
  /**
   * Fetch a URL and return the parsed document.
   *
   * @param url           URL to fetch
   * @param timeoutMillis value passed to the connection before fetching
   * @return the parsed document
   * @throws IOException if the request could not be made
   */
  public static Document fetchUrl(URL url, int timeoutMillis) throws IOException {
    Connection session = org.jsoup.helper.HttpConnection.connect(url);
    // The timeout value has to reach the session through timeout() before get() sends the request.
    session.timeout(timeoutMillis);
    return session.get();
  }
}
