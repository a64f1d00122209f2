package com.github.lanvetix.events.emitter;

/**
 * Event callbacks; exceptions thrown by onEvent are reported back through onErrors instead of
 * propagating.
 */
public interface Handler {

	/**
	 * 处理 post(...) 发布的事件
	 * @param event 上一级透传下来的事件
	 */
	public void onEvent(Object event)throws Exception;
	
	/**
	 * 处理事件反馈出来的异常
	 * @param e 处理事件接收的异常信息
	 */
	public void onErrors(Exception e);
}
