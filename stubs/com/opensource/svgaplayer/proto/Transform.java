// Stand-in for SVGAPlayer-Android's protobuf Transform (a frame's 2D affine matrix).
package com.opensource.svgaplayer.proto;

public final class Transform {
    public final Float a, b, c, d, tx, ty;

    public Transform(Float a, Float b, Float c, Float d, Float tx, Float ty) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.tx = tx;
        this.ty = ty;
    }
}
