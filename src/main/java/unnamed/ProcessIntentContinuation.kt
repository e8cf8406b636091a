/*
 * Sends LoadingEvent and sets loggedInFlow's flag, then authenticates. On success it proceeds;
 * otherwise it sends any error message. Then it clears the flag and currentRequest.
 */
package unnamed

import android.content.Intent

suspend fun LoginViewModel3.processIntent(immediate:Boolean,intent:Intent){
    pinCodeFlow.sendEvent(LoadingEvent);loggedInFlow.setState(null,true)
        authenticate(false).apply{if(this.success==true) proceed(immediate, intent) else this.errorMessage?.let{pinCodeFlow.sendEvent(ErrorEvent(it))}}
    loggedInFlow.setState(null,false)
    currentRequest = null
}
