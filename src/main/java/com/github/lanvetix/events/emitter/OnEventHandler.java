package com.github.lanvetix.events.emitter;

/**
 * Unlike Handler, this callback returns a boolean and declares no checked exceptions.
 */
public interface OnEventHandler {

	/**
	 * 处理 post(...) 发布的事件
	 * @param event 上一级透传下来的事件
	 */
	public boolean handleEvent(Object event);
}
