/*
 * Reports an animation's frame count, the duration of each frame and its loop count.
 */
package frames;

/**
 * The frames of an animation.
 */
public interface FrameInfo {
    int getFrameCount();
    int getFrameDuration(int frameNumber);
    int getLoopCount();
}
