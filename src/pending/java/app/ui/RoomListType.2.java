/*
 * Empty subclass that fixes TypeHolder's type argument to an ArrayList of RoomResponEntity.
 */
package app.ui;

import com.ralleza.entity.respon.RoomResponEntity;

import java.util.ArrayList;

final class RoomListType extends TypeHolder<ArrayList<RoomResponEntity>>
{
}
