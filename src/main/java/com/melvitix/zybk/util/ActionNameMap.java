/*
 * A fixed map from four action codes to themselves, filled once in the constructor.
 */
package com.melvitix.zybk.util;

import java.util.HashMap;

final class ActionNameMap extends HashMap<String, String>
{

    ActionNameMap()
    {
        put("ActInfoQry", "ActInfoQry");
        put("SavToSav", "SavToSav");
        put("LifePay", "LifePay");
        put("PAccountLost", "PAccountLost");
        
    }
}
