package biz.jalvitro.gnkrku.pv;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Scrolls a view vertically from its current position to a target Y over 400 ms by posting itself
 * to the view's message queue once per step. start records the starting point and schedules the
 * first run. Each run moves the view by linear interpolation of elapsed time and reposts itself
 * until the time is used up, so the last step lands exactly on the target.
 */
final class SmoothScroller implements Runnable {

	/** 滚动的目标控件 */
	View target;
	/** 开始滚动的Y坐标 */
	int startY;
	/** 滚动的目标终点 */
	int targetY;
	/** 滚动持续时间 */
	float duration;
	/** 是否滚动结束 */
	boolean finished;
	/** 滚动开始时间 */
	long startTime;

	/**
	 * 启动平滑滚动，用来代替常规的跳转
	 * 
	 * @param view
	 *            目标
	 * @param toY
	 *            终点坐标
	 */
	public final void start(View view, int toY) {
		this.target = view;
		// Duration is fixed at 400 ms for every scroll.
		this.duration = 400;
		this.targetY = toY;
		this.startY = view.getScrollY();
		this.finished = false;
		// Posting hands the first step to the view's thread, so the start time recorded on the
		// next line is taken before that step runs.
		view.post(this);
		this.startTime = AnimationUtils.currentAnimationTimeMillis();
	}

	@Override
	public final void run() {
		if (!this.finished) {
			// Elapsed time uses the animation clock, the same source as startTime, so the two can
			// be subtracted directly.
			float elapsed = AnimationUtils.currentAnimationTimeMillis() - startTime;
			boolean more = (elapsed <= duration);
			// 线性插值，最后一帧停在终点
			int offset = (int) (Math.min(elapsed, duration) * (targetY - startY) / duration);
			// Offset is measured from startY. Scrolling from 0 to 200, a run 100 ms in lands at
			// 50, and any run after 400 ms lands at exactly 200.
			target.scrollTo(0, offset + startY);
			// Once time is up the position is already final, so the runnable marks itself finished
			// and stops reposting.
			if (!more || this.finished) {
				this.finished = true;
				return;
			}
			target.post(this);
		}
	}

}
