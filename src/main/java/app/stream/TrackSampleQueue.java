package app.stream;

import extractor.TrackSink;

/**
 * The samples of one track of a media chunk.
 */
public class TrackSampleQueue implements TrackSink {
}
