// Stand-in for GSYVideoPlayer's shared player manager (not served): releases every player that has started.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    private static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    public static void add(StandardGSYVideoPlayer player) {
        players.add(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : players) {
            player.release();
        }
        players.clear();
    }
}
