// Stand-in for the media player's codec configuration: the codec to create and what to configure it with.
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class CodecConfig {
    public MediaCodecInfo codecInfo;
    public MediaFormat format;
    public Surface surface;
    public MediaCrypto crypto;
}
