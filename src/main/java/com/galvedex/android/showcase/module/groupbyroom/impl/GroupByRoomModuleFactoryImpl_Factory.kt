/*
 * Supplies a GroupByRoomModuleFactoryImpl to Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. get pulls a value from each
 * provider in turn and hands them to newInstance, which calls the constructor in the same argument
 * order. create only wraps the four providers and resolves none of them.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder.GroupByRoomStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class GroupByRoomModuleFactoryImpl_Factory(
  private val roomsStateBuilder: Provider<GroupByRoomStateBuilder>,
  private val roomHeaderModuleFactory: Provider<RoomHeaderModuleFactory>,
  private val roomPanoModuleFactory: Provider<RoomPanoModuleFactory>,
  private val roomImageListModuleFactory: Provider<RoomImageListModuleFactory>,
) : Factory<GroupByRoomModuleFactoryImpl> {
  /**
   * Every call asks each provider again, so whether the built instances share dependencies depends
   * on how those providers are scoped.
   */
  override fun `get`(): GroupByRoomModuleFactoryImpl = newInstance(roomsStateBuilder.get(),
      roomHeaderModuleFactory.get(), roomPanoModuleFactory.get(), roomImageListModuleFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      roomsStateBuilder: Provider<GroupByRoomStateBuilder>,
      roomHeaderModuleFactory: Provider<RoomHeaderModuleFactory>,
      roomPanoModuleFactory: Provider<RoomPanoModuleFactory>,
      roomImageListModuleFactory: Provider<RoomImageListModuleFactory>,
    ):
        GroupByRoomModuleFactoryImpl_Factory = GroupByRoomModuleFactoryImpl_Factory(roomsStateBuilder,roomHeaderModuleFactory,roomPanoModuleFactory,roomImageListModuleFactory)

    // Plain constructor call that takes resolved dependencies, so an instance can be built without
    // any Provider.
    public fun newInstance(
      roomsStateBuilder: GroupByRoomStateBuilder,
      roomHeaderModuleFactory: RoomHeaderModuleFactory,
      roomPanoModuleFactory: RoomPanoModuleFactory,
      roomImageListModuleFactory: RoomImageListModuleFactory,
    ): GroupByRoomModuleFactoryImpl = GroupByRoomModuleFactoryImpl(roomsStateBuilder,
        roomHeaderModuleFactory, roomPanoModuleFactory, roomImageListModuleFactory)
  }
}
