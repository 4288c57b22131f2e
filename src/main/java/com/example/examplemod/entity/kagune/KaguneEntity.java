/*
 * The one concrete kagune that the KAGUNE type builds; all its behaviour comes from
 * AbstractKaguneEntity.
 */
package com.example.examplemod.entity.kagune;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class KaguneEntity extends AbstractKaguneEntity {

    public KaguneEntity(EntityType<? extends KaguneEntity> type, Level level) {
        super(type, level);
    }
}
