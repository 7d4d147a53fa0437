package biz.jalvitro.gnkrku.pv;

/**
 * 图片请求
 */
abstract class AbstractRequest {

	/** 创建加载该请求的任务 */
	abstract LoaderTask createLoader();

}
