// Stand-in for SVGAPlayer-Android's protobuf Layout (a frame's rectangle).
package com.opensource.svgaplayer.proto;

public final class Layout {
    public final Float x, y, width, height;

    public Layout(Float x, Float y, Float width, Float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
