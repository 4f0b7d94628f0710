/*
 * Collects the shared codes and map keys of the XML gateway layer. The integer codes cover field
 * data types, frame direction, return codes, command direction, message-queue message types,
 * online and command states, and checksum widths. The string keys name entries in parameter maps
 * and JSON, and several of them equal the JSON names used by MqProtocolBean.
 */
package com.ixnomex.xml.constant;

public interface DataTypeConstant {
    //数据类型java identify
   int   CHAR              =0;
    int  STR                =1;
    int   DATE              =2;
    int   TIME              =3;
    int   HEX               =4;
    int WORD                = 5;
    int DWORD               =6 ;
    //frame direction
    int  ABS                =1;
    /**
     * Direction codes reuse the data-type numbers (ABS equals STR, RESP equals DATE), so a value
     * can only be read within its own group.
     */
    int  RESP               =2;

    //other params
    String GatewayNo        ="gatewayNo";
    String FDeviceNo        ="fDeviceNo";
    String TDeviceNo        ="tDeviceNo";
    String ProtocolNo       ="protocolNo";
    String AFN              ="functionWord";
    String DataType         ="dataType";
    String DataItems         ="dataItems";
    String ID               ="id";
    String Data             ="data";
    String UnitNo           ="unitNo";
    String MP               ="equipmentNo";
    String system_id           ="system_id";
    String SN               ="SN";
    String NUM              ="num";
    String DataContent      ="dataContent";
    String dateTime         ="datetime";

    int RET_CODE_OK = 1;                //响应码 1成功，0失败,
    int RET_CODE_FALSE = 1;                //响应码 1成功，0失败
    int RET_CODE_ERROR = 0;

    int CMD_DIR_DOWN  =0;
    int CMD_DIR_UP  =1;
    //参数字段
    String dataCnt = "dataCnt";
    /**
     * PARAMS and Data both resolve to the key data, so a map lookup with either constant reaches
     * the same entry.
     */
    String PARAMS = "data";

    //返回字段
    String CNT = "cnt";
    String RET = "ret";

    int MQ_TYPE_MSG=0x01;  //普通报文
    int MQ_TYPE_CMD_RES=0x02;  //指令响应报文
    int MQ_TYPE_CMD_REG=0x03;  //注册报文
    int MQ_TYPE_CMD_LOGIN=0x04;  //登录报文


    //数据字段
    String UnitList = "units";
    String isOnline =  "isOnLine";
    int ONLINE_STATE_OFF=0;                  //离线发0
    int ONLINE_STATE_ON=1;                  //在线发1
    int CMD_STATUS_SUCCESS=0;                  //指令状态执行成功0
    int CMD_STATUS_FAILURE=1;                  //指令状态执行失败1
    int CMD_STATUS_OFFLINE=2;                  //指令状态终端不在线2

    String ENABLE = "enable";

    int CRC_ADD=           0x01;   //校验值是1字节的累加和
    int CRC_ADD_16=        0x02;   //校验值是2字节的累加和
    int CRC_ADD_32=        0x03;   //校验值是4字节的累加和

    String FUN_IDX = "fun_idx";
    String DTI_IDX = "dti_idx";

    String STATUS = "status";

}
