package com.galvedex.android.graph;

/**
 * One point of a {@link LineGraph}: x (a time in millis), y, and the label shown under it. Points
 * order by x, so a TreeSet of them runs from the earliest to the latest.
 */
public class LineData implements Comparable<LineData> {
    public long x;
    public float y;
    public String name;

    public LineData(long x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int compareTo(LineData other) {
        return Long.compare(x, other.x);
    }
}
