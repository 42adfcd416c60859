/*
 * Declares an empty final bean type with no fields or behavior.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response;

public final class VFootballTeamBean {}
