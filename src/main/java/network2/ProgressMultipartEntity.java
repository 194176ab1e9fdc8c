/*
 * Reports upload progress for a multipart HTTP entity. writeTo wraps the destination stream in
 * CountingOutputStream, which adds up the bytes written and turns the total into a percentage of
 * the entity's content length. The listener must be set before writeTo runs, because the wrapper
 * captures the listener reference at that moment.
 */
package network2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class ProgressMultipartEntity extends MultipartEntity {

	// ProgressListener
	public ProgressListener progressListener;
	public void setProgressListener(ProgressListener listener) {
		this.progressListener = listener;
	}

	public ProgressMultipartEntity() {
		super();
	}

	public ProgressMultipartEntity(final HttpMultipartMode mode) {
		super(mode);
	}

	public ProgressMultipartEntity(HttpMultipartMode mode, final String boundary, final Charset charset) {
		super(mode, boundary, charset);
	}

	@Override
	public void writeTo(final OutputStream outstream) throws IOException {
		// The content length is read once here, at the start of the write, and becomes the
		// denominator for every percentage reported.
		super.writeTo(new CountingOutputStream(outstream, this.getContentLength(), progressListener));
	}

	public static interface ProgressListener {
		/**
		 * Receives a percentage from 0 to 100. It is called after every
		 * write, so the same value may repeat.
		 */
		void onProgress(long percent);
	}

	public static class CountingOutputStream extends FilterOutputStream {

		public final ProgressListener listener;
		public long transferred;
		public long totalLength;

		/**
		 * transferred starts at zero for each wrapper, so each call to writeTo counts from the
		 * beginning.
		 */
		public CountingOutputStream(final OutputStream out, long totalLength, final ProgressListener listener) {
			super(out);
			this.listener = listener;
			transferred = 0;
			this.totalLength = totalLength;
		}

		/**
		 * FilterOutputStream's default array write would send one byte at a time through
		 * write(int). Writing straight to out keeps the bulk write and adds len in one step.
		 */
		public void write(byte[] bytes, int off, int len) throws IOException {
			out.write(bytes, off, len);
			transferred += len;
			// A zero total is skipped to avoid dividing by zero. For example, 512 of 2048 bytes
			// gives (512 / 2048f) * 100 = 25.
			if(listener != null && totalLength != 0) {
				listener.onProgress((int)((transferred / (float)totalLength) * 100));
			}
		}

		public void write(int b) throws IOException {
			out.write(b);
			transferred++;
			if(listener != null && totalLength != 0) {
				listener.onProgress((int)((transferred / (float)totalLength) * 100));
			}
		}
	}
	


}
