/*
 * Declares get and set pairs for the fake call's stored settings: interface style, ringtone,
 * voice, custom time, image URI, caller name, caller number and the voice on or off flag.
 */
package drarano.studio.fakecall.repository;

public interface DataRepository {

     void setInterface(String name);
     String getInterface();

     void setRingtone(String name);
     String getRingtone();

     void setVoice(String name);
     String getVoice();

     void setCustomTime(String time);
     String getCustomTime();

     void setImageUri(String uri);
     String getImageUri();

     void setCallerName(String name);
     String getCallerName();

     void setCallerNumber(String number);
     String getCallerNumber();

     void setEnableVoice(boolean isEnable);
     boolean isEnableVoice();
}
