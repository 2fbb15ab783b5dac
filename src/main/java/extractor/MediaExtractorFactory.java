package extractor;

import android.net.Uri;
import android.os.Bundle;

import c5.q_2;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g.e.g_2;
import com.applovin.exoplayer2.x_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;
import java.util.Map;

import s4.b_2;

/**
 * Holds no fields and every override only forwards its arguments to a static helper, so a single
 * instance can serve all of these interfaces at once.
 */
public final class MediaExtractorFactory implements l_2, g_2.a_2, com.applovin.exoplayer2.g_2.a_2, q_2.a_2, ListenerSet.Event,
     ExtractorsFactory, ChunkExtractor.Factory, CacheKeyFactory {
    @Override
    public final h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * The argument must be a Throwable or the cast throws ClassCastException. This method never
     * returns; it always throws SynchronizationException with the argument as cause.
     */
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        b_2 value = q_2.x;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
    }

    @Override 
    public final String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    /**
     * Same role as the no-argument createExtractors below, but for the other player's extractor
     * type.
     */
    @Override
    public final h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.a.a_2.e();
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return g_2.c(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return x_2.c(bundle);
    }

    /**
     * ListenerSet event; the argument must be a Player.Listener, and each listener it runs on gets
     * onRenderedFirstFrame.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final Extractor[] createExtractors() {
        return WavExtractor.a();
    }

    /**
     * The uri and response-header map go on unchanged, together with this factory.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }
}
