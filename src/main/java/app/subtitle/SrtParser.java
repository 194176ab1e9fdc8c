/*
 * Converts UTF-8 SubRip-style text into a TextTrackImpl, adding one line per cue with start and
 * end times in milliseconds. Blank lines between cues are skipped. The first non-blank line is
 * read and discarded as the index, and the next line is taken as the timing line. Text lines are
 * then gathered, each ending in "\n", until a blank line or the end of the stream.
 */
package app.subtitle;

import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public class SrtParser {

	/**
	 * 
	 * @param in
	 *            输入流
	 * @throws IOException
	 */
	public static TextTrackImpl parseSrt(final InputStream in) throws IOException {
		final LineNumberReader r = new LineNumberReader(
				new InputStreamReader(in, "UTF-8"));
		final TextTrackImpl tracks = new TextTrackImpl();
		String indexLine;
		while ((indexLine = r.readLine()) != null) {
			if (indexLine.trim().equals("")) {
				continue;
			}
			final String timeLine = r.readLine();
			String text = "";
			String line;
			while ((line = r.readLine()) != null) {
				if (line.trim().equals("")) {
					break;
				}
				text += line + "\n";
			}
			// For "00:01:02,500 --> 00:01:05,000", the part before "-->" gives 0·3600000 + 1·60000
			// + 2·1000 + 500 = 62500.
			final long line2Begin = parseTimestamp(timeLine.split("-->")[0]);
			final long line2End = parseTimestamp(timeLine.split("-->")[1]);
			tracks.getSubs().add(
					new TextTrackImpl.Line(line2Begin, line2End, text));
		}
		return tracks;
	}

	/**
	 * Needs exactly the shape h:m:s,ms. Each field is trimmed before Long.parseLong, so
	 * surrounding spaces are allowed.
	 */
	public static long parseTimestamp(String time) { // 将 时:分:秒,毫秒 转换为毫秒
		return Long.parseLong(time.split(":")[0].trim()) * 60 * 60 * 1000
				+ Long.parseLong(time.split(":")[1].trim()) * 60 * 1000
				+ Long.parseLong(time.split(":")[2].split(",")[0].trim()) * 1000
				+ Long.parseLong(time.split(":")[2].split(",")[1].trim());
	}
}
