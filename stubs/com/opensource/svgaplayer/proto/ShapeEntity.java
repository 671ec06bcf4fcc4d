// Stand-in for SVGAPlayer-Android's protobuf ShapeEntity (a vector shape of a frame); no fields are read here.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
}
