/*
 * Contract for a container extractor that sniffs input, reads into an output, and can seek or
 * reset.
 */
package unnamed;

import java.io.IOException;

public interface MediaExtractor {
    void seek(long position, long timeUs);

    void reset();

    void setOutput(MediaOutput output);

    boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

    int read(ExtractorInput input, SeekTarget seeker) throws IOException, InterruptedException;
}
