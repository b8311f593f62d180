// Stand-in for the Qiniu PLDroidPlayer SDK, which no registry serves: player options.
package com.pili.pldroid.player;

public class AVOptions {
}
