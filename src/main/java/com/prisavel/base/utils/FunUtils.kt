/*
 * Keeps a lazily created map whose keys act as flags, so a block can run once per key, be skipped
 * on a key's first call, or be armed with setRun and used up by ifRun.
 */
package com.prisavel.base.utils

import java.util.HashMap

/**
 * 定义一些跟函数相关的工具类方法
 * 1.一次操作
 */
class FunUtils {
    /**
     * Only whether a key is present matters; every stored value is 1.
     */
    private var _onceMap: HashMap<String,Int>? = null
    private fun getOnceMap():HashMap<String,Int>{
        if(_onceMap==null)_onceMap = hashMapOf()
        return _onceMap!!
    }
    /**
     * 获得key如果没有被创建，那么进行相关的创建动作
     * 否则，不做任何事情
     */
    fun load(key:String,block:()->Unit){
        if(!getOnceMap().containsKey(key)){
            block()
            // The key is marked only after block returns, so if block throws, the key stays
            // unmarked and the next load runs it again.
            getOnceMap().put(key,1)//创建
        }
    }

    /**
     * key一次以后的所有行为都会加载
     */
    fun loadExceptOnce(key:String,block:()->Unit){
        if(!getOnceMap().containsKey(key)){
            getOnceMap().put(key,1)//创建
        }else {
            block()
        }
    }

    fun remove(key:String?){
        _onceMap?.remove(key)
    }

    fun clear(){
        _onceMap?.clear()
    }

    /**
     * 如果key存在，那么就运行block里面的代码
     * 如果key不存在，就不执行
     */
    fun ifRun(key: String, block: () -> Unit){
        if(getOnceMap().containsKey(key)){
            block()
            // Removing the key means each setRun allows at most one run through ifRun.
            remove(key)
        }
    }

    /**
     * 标记在这个key下允许运行某个代码
     */
    fun setRun(key: String){
        getOnceMap().put(key,1)//创建
    }
}
