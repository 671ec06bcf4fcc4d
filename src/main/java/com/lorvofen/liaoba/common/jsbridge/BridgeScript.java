/*
 * Holds the page-side half of the bridge as one JavaScript string, which
 * BridgeWebView.onPageLoaded runs through a javascript: URL after each page load.
 */
package com.lorvofen.liaoba.common.jsbridge;

/** The page side of the bridge, put into every page the bridge view loads. */
final class BridgeScript {

    private BridgeScript() {
    }

    static final String SOURCE = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var queue=[],handlers={},callbacks={},uid=1,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "function post(message,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();"
            + "callbacks[id]=cb;message.callbackId=id;}queue.push(message);frame.src='yy://__QUEUE_MESSAGE__/';}"
            + "function fetchQueue(){var s=JSON.stringify(queue);queue=[];"
            + "frame.src='yy://return/_fetchQueue/'+encodeURIComponent(s);}"
            + "function handle(json){var m=JSON.parse(json);if(m.responseId){var f=callbacks[m.responseId];"
            + "if(f){f(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var respond=function(){};if(m.callbackId){var id=m.callbackId;respond=function(d){"
            + "post({responseId:id,responseData:d});};}"
            + "var h=m.handlerName?handlers[m.handlerName]:bridge._defaultHandler;if(h){h(m.data,respond);}}"
            + "var bridge={init:function(h){bridge._defaultHandler=h;},"
            + "send:function(data,cb){post({data:data},cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "callHandler:function(name,data,cb){post({handlerName:name,data:data},cb);},"
            + "_fetchQueue:fetchQueue,_handleMessageFromNative:handle};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";
}
