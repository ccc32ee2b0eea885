/*
 * Touch handlers that update the game's sprites and global state from screen and world coordinates
 * and a finger id, doing their work only when the finger id equals 2880. Most act on the sprite
 * already held in the shared Variables.firstSprite. They store the touch offset from that sprite
 * into Variables.localIndicators, then start an animation sequence, flip a numeric slot, or pass
 * each logic-visible member of a sprite group to a CustomEventHandler routine. The rest walk a
 * group from GameManager.groupsArray themselves and assign each logic-visible sprite to
 * Variables.firstSprite before testing the touch against it. Group forwarding goes through the
 * shared Variables.groupElementIndex, and only the methods that walk a sprite's InstProp[1]
 * collection restore it afterwards.
 */
package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.support.MemorySupport;

public class SubFunctions_2 {

	/**
	 * For finger id 2880, stores the touch offset, then opens the promotion URL of
	 * Variables.firstSprite with a referrer query built from the game id and that sprite's
	 * promotion id. It then reports an analytics page view whose last path segment is the same
	 * promotion id.
	 */
	public final static void __partialMethod38(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		// The manager fetched here is the value that Actions.setAnimationSequence receives in the
		// sibling handlers that animate a sprite.
		GameManager manager = myCanvas.Manager;
		// Any other finger id returns without touching any state.
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			// The offset is the world touch minus the sprite's position. Dividing by 2880 uses
			// Java integer division, which truncates toward zero, so an offset of 7200 stores 2
			// and an offset of -1000 stores 0. Every 2880-gated handler below repeats this same
			// step.
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			// Pieces are appended in a fixed order: promotion URL, referrer prefix, game id, fixed
			// campaign parameters, promotion id. The URL-encoded %3D and %26 separators keep the
			// whole campaign string inside the single referrer parameter.
			Actions.openUrlAction( MemorySupport.Strings.get().append( Indicators.getPromotionUrl( Variables.firstSprite ) ).append( "&referrer=utm_source%3D" ).append( Indicators.getGameId() ).append( "%26utm_medium%3DGameCrossPromotion%26utm_content%3DSplashScreen%26utm_campaign%3D" ).append( Indicators.getPromotionId( Variables.firstSprite ) ) );
			// This runs after the URL open and uses the same promotion id as the last path
			// segment.
			Actions.reportAnalyticsPageView( MemorySupport.Strings.get().append( "/custom/" ).append( "SpalshScreenPromotion/Selected/" ).append( Indicators.getPromotionId( Variables.firstSprite ) ) );
		}
	}

	/**
	 * For finger id 2880, stores the offset and switches Variables.firstSprite to animation
	 * sequence 23. It then calls CustomEventHandler._destroy_all__265 on each logic-visible sprite
	 * in the collection held in that sprite's InstProp[1]. In effect it matches __partialMethod17.
	 */
	public final static void __partialMethod37(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			Actions.setAnimationSequence( manager, Variables.firstSprite, 23 );

			// The loop below overwrites the shared groupElementIndex with each collection member,
			// so the value is saved here and restored after the loop. The caller then sees its own
			// value once this method returns.
			final BasicSprite savedGroupElementIndex = Variables.groupElementIndex;

			SpriteCollection collection = Variables.firstSprite.InstProp[ 1 ];
			final BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
			while( iterator.hasNext() )
			{
				// The member becomes groupElementIndex before the visibility test, so a member
				// that is hidden from logic still holds that slot for its iteration.
				Variables.groupElementIndex = iterator.next();
				if( GameManager.isVisibleToLogic( Variables.groupElementIndex ) )
					CustomEventHandler._destroy_all__265( Variables.groupElementIndex );

			}
			// Restored even when the collection is empty, in which case the value never changed.
			Variables.groupElementIndex = savedGroupElementIndex;
		}
	}

	/**
	 * For finger id 2880, stores the offset and switches Variables.firstSprite to animation
	 * sequence 72. In effect it matches __partialMethod16.
	 */
	public final static void __partialMethod36(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			Actions.setAnimationSequence( manager, Variables.firstSprite, 72 );
		}
	}

	/**
	 * Walks group 263 and, for a 2880 touch inside a sprite's bounding box widened on every side
	 * by that sprite's NumProp[5], flips its NumProp[0] between 0 and 2880. Each flip raises
	 * variableChangedEvent 2 for that sprite.
	 */
	public final static void __partialMethod35(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		final BasicSpriteLinkIterator iterator = GameManager.groupsArray[ 263 ].linkIterator();
		while( iterator.hasNext() )
		{
			BasicSprite sprite = iterator.next();
			if( GameManager.isVisibleToLogic( sprite, false ) )
			{
				// The assignment happens before the finger and bounds test, so after the loop
				// firstSprite is the last logic-visible sprite in the group, even when no touch
				// matched.
				Variables.firstSprite = sprite;
				// The bounds are strict and widened by the NumProp[5] margin, with the sums done
				// in long so that position plus size plus margin cannot overflow int. Example: box
				// X 100, width 50, margin 10 accepts X only strictly between 90 and 160. Several
				// sprites can match one touch, and each of them flips.
				if( __fingerId == 2880 && ( __worldTouchX > ( Indicators.getSpriteAABBX( Variables.firstSprite ) - (long)( Variables.firstSprite.NumProp[ 5 ] ) ) && __worldTouchX < ( (long)( Indicators.getSpriteAABBX( Variables.firstSprite ) ) + SuperMath.abs( Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width ) + (long)( Variables.firstSprite.NumProp[ 5 ] ) ) && __worldTouchY > ( Indicators.getSpriteAABBY( Variables.firstSprite ) - (long)( Variables.firstSprite.NumProp[ 5 ] ) ) && __worldTouchY < ( (long)( Indicators.getSpriteAABBY( Variables.firstSprite ) ) + SuperMath.abs( Variables.firstSprite.myPhysicalSprite.getAABB().Size.Height ) + (long)( Variables.firstSprite.NumProp[ 5 ] ) ) ) )
				{
					// Only an exact 0 leads to 2880. Any nonzero value, not just 2880, takes the
					// else branch and becomes 0.
					if( Variables.firstSprite.NumProp[ 0 ] == 0L )
					{
						final BasicSprite currentVariableId = Variables.firstSprite;
						final int oldValue = Variables.firstSprite.NumProp[ 0 ];
						int newValue = 2880;
						Variables.firstSprite.NumProp[ 0 ] = newValue;
						// In this branch oldValue is 0 and newValue is 2880, so the values differ
						// and the event is raised.
						if ( oldValue != newValue )
						{
							BasicCanvas.Canvas.variableChangedEvent( 2, currentVariableId );
						}
					}
					else
					{
						// Here oldValue is nonzero and newValue is 0, so this branch also raises
						// event 2 for the sprite.
						final BasicSprite currentVariableId = Variables.firstSprite;
						final int oldValue = Variables.firstSprite.NumProp[ 0 ];
						int newValue = 0;
						Variables.firstSprite.NumProp[ 0 ] = newValue;
						if ( oldValue != newValue )
						{
							BasicCanvas.Canvas.variableChangedEvent( 2, currentVariableId );
						}

					}
				}

			}

		}
	}

	/**
	 * For finger id 2880, only stores the touch offset of Variables.firstSprite in
	 * Variables.localIndicators. Nothing else is triggered.
	 */
	public final static void __partialMethod34(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);



		}
	}

	/**
	 * Walks group 253 and, for a 2880 touch strictly inside a sprite's bounding box with no
	 * margin, switches the sprite between two states. Each switch writes a matching pair of values
	 * into global_intCloud slots 84 and 85 and starts animation sequence 80 or 27.
	 */
	public final static void __partialMethod33(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		final BasicSpriteLinkIterator iterator = GameManager.groupsArray[ 253 ].linkIterator();
		while( iterator.hasNext() )
		{
			BasicSprite sprite = iterator.next();
			if( GameManager.isVisibleToLogic( sprite, false ) )
			{
				Variables.firstSprite = sprite;
				// These are the same long-widened bounds as in __partialMethod35, but without the
				// NumProp[5] margin. A touch exactly on an edge does not count.
				if( __fingerId == 2880 && ( __worldTouchX > Indicators.getSpriteAABBX( Variables.firstSprite ) && __worldTouchX < ( (long)( Indicators.getSpriteAABBX( Variables.firstSprite ) ) + SuperMath.abs( Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width ) ) && __worldTouchY > Indicators.getSpriteAABBY( Variables.firstSprite ) && __worldTouchY < ( (long)( Indicators.getSpriteAABBY( Variables.firstSprite ) ) + SuperMath.abs( Variables.firstSprite.myPhysicalSprite.getAABB().Size.Height ) ) ) )
				{
					// Only an exact 2880 takes this branch. Zero or any other value takes the else
					// branch and becomes 2880, so repeated taps alternate the two states.
					if( Variables.firstSprite.NumProp[ 0 ] == 2880L )
					{
						// This state stores 2880 in slot 84 and 604800 in slot 85.
						Variables.global_intCloud[ 84 ] = ( 1 * 2880 );
						Variables.global_intCloud[ 85 ] = 604800;
						// Written directly, so unlike __partialMethod35 no variableChangedEvent is
						// raised for NumProp[0].
						Variables.firstSprite.NumProp[ 0 ] = 0;
						Actions.setAnimationSequence( manager, Variables.firstSprite, 80 );
					}
					else
					{
						// This state stores 5760 in slot 84 and 4*24*60*60 = 345600 in slot 85,
						// and NumProp[0] is set between those two writes.
						Variables.global_intCloud[ 84 ] = ( 2 * 2880 );
						Variables.firstSprite.NumProp[ 0 ] = 2880;
						Variables.global_intCloud[ 85 ] = ( 4 * 24 * 60 * 60 );
						Actions.setAnimationSequence( manager, Variables.firstSprite, 27 );
					}

				}

			}

		}
	}

	/**
	 * For finger id 2880, stores the offset and makes two full passes over group 17. The first
	 * pass calls _CloseAll__17 on each logic-visible member and the second calls the group's other
	 * handler on each one. After both passes it reports an analytics page view.
	 */
	public final static void __partialMethod32(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			// groupElementIndex is overwritten for each member and not restored, so after this
			// method it holds the last logic-visible member of group 17 from the second pass.
			BasicSpriteLinkIterator closeIterator = GameManager.groupsArray[17].linkIterator();
			while( closeIterator.hasNext() )
			{
				BasicSprite closeSprite = closeIterator.next();
				if( GameManager.isVisibleToLogic( closeSprite ) )
				{
					Variables.groupElementIndex = closeSprite;
					CustomEventHandler._CloseAll__17( Variables.groupElementIndex );

				}
			}

			// The passes are separate so that the close handler has run on every member before the
			// second handler runs on any of them. Merging them into one loop would interleave the
			// two calls per member.
			BasicSpriteLinkIterator whatsIterator = GameManager.groupsArray[17].linkIterator();
			while( whatsIterator.hasNext() )
			{
				BasicSprite whatsSprite = whatsIterator.next();
				if( GameManager.isVisibleToLogic( whatsSprite ) )
				{
					Variables.groupElementIndex = whatsSprite;
					CustomEventHandler._WhatsPlayScape__17( Variables.groupElementIndex );

				}
			}
			Actions.reportAnalyticsPageView( MemorySupport.Strings.get().append( "/custom/" ).append( "PlayscapeDownload/WhatsPlayscape" ) );
		}
	}

	/**
	 * Walks group 228 and, for a 2880 finger id, switches each logic-visible sprite whose
	 * NumProp[0] equals its NumProp[2] to animation sequence 76. No touch position is tested, so
	 * every such sprite is switched.
	 */
	public final static void __partialMethod31(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		final BasicSpriteLinkIterator iterator = GameManager.groupsArray[ 228 ].linkIterator();
		while( iterator.hasNext() )
		{
			BasicSprite sprite = iterator.next();
			if( GameManager.isVisibleToLogic( sprite, false ) )
			{
				Variables.firstSprite = sprite;
				// NumProp[0] is widened to long before the comparison. Example: NumProp[0] 2880
				// and NumProp[2] 2880 match, while 0 and 2880 do not.
				if( __fingerId == 2880 && (long)( Variables.firstSprite.NumProp[ 0 ] ) == Variables.firstSprite.NumProp[ 2 ] )
				{
					Actions.setAnimationSequence( manager, Variables.firstSprite, 76 );
				}

			}

		}
	}

	/**
	 * For finger id 2880, stores the offset and switches only the sprite already in
	 * Variables.firstSprite to animation sequence 77, and only when its NumProp[0] equals its
	 * NumProp[2].
	 */
	public final static void __partialMethod30(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			if( (long)( Variables.firstSprite.NumProp[ 0 ] ) == Variables.firstSprite.NumProp[ 2 ] )
			{
				Actions.setAnimationSequence( manager, Variables.firstSprite, 77 );
			}
		}
	}

	/**
	 * For finger id 2880, stores the offset and passes the current Variables.firstSprite straight
	 * to _trigger_touch__227, without walking any group.
	 */
	public final static void __partialMethod29(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			CustomEventHandler._trigger_touch__227( Variables.firstSprite );
		}
	}

	/**
	 * For finger id 2880, stores the offset and, when two volatile slots match, resets a block of
	 * global_intCloud slots: slot 6 becomes 57600 and slots 2, 3, 4, 5, 20, 27 and 28 become 0.
	 */
	public final static void __partialMethod28(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			// The reset happens only when global_intVolatile[89] equals global_intVolatile[19].
			// The three toggle handlers and the segment handler that follow use the same gate.
			if( Variables.global_intVolatile[ 89 ] == Variables.global_intVolatile[ 19 ] )
			{
				Variables.global_intCloud[ 6 ] = 57600;
				// Products with 0 such as 0 * 60 * 1440 all evaluate to 0.
				Variables.global_intCloud[ 2 ] = ( 0 * 60 * 1440 );
				Variables.global_intCloud[ 3 ] = ( 0 * 2880 );
				Variables.global_intCloud[ 4 ] = ( 0 * 2880 );
				Variables.global_intCloud[ 5 ] = ( 0 * 2880 );
				Variables.global_intCloud[ 20 ] = ( 0 * 2880 );
				Variables.global_intCloud[ 27 ] = ( 0 * 60 * 1440 );
				Variables.global_intCloud[ 28 ] = ( 0 );
			}
		}
	}

	/**
	 * For finger id 2880, and when the volatile-slot gate holds, flips global_intCloud[102]
	 * between 0 and 2880. It then reruns _override_segments_data__21 for each logic-visible member
	 * of group 21 and writes a labelled readout of the new value into text slot 0 of
	 * Variables.firstSprite.
	 */
	public final static void __partialMethod27(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			if( Variables.global_intVolatile[ 89 ] == Variables.global_intVolatile[ 19 ] )
			{
				// Only an exact 0 becomes 2880. Any other value, including 2880, becomes 0.
				if( Variables.global_intCloud[ 102 ] == 0L )
				{
					Variables.global_intCloud[ 102 ] = ( 1 * 2880 );
				}
				else
				{
					Variables.global_intCloud[ 102 ] = ( 0 * 2880 );
				}

				// The override pass runs after the flip, so each group-21 handler sees the new
				// slot value. groupElementIndex is left holding the last visible member.
				BasicSpriteLinkIterator iterator = GameManager.groupsArray[21].linkIterator();
				while( iterator.hasNext() )
				{
					BasicSprite sprite = iterator.next();
					if( GameManager.isVisibleToLogic( sprite ) )
					{
						Variables.groupElementIndex = sprite;
						CustomEventHandler._override_segments_data__21( Variables.groupElementIndex );

					}
				}
				// The text is set after the group pass, so it shows whatever value slot 102 holds
				// once every handler has returned. The number is formatted by appendPrecised.
				Variables.firstSprite.myCanvasManager.setText( 0, MemorySupport.Strings.get().append( "Interstitial " ).appendPrecised( Variables.global_intCloud[ 102 ] ), true );
			}
		}
	}

	/**
	 * Works the same way as __partialMethod27, but flips global_intCloud[103] and labels the
	 * readout "Incentivized ".
	 */
	public final static void __partialMethod26(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			if( Variables.global_intVolatile[ 89 ] == Variables.global_intVolatile[ 19 ] )
			{
				// Example: 0 becomes 2880 and 2880 becomes 0. Any other nonzero value also becomes
				// 0.
				if( Variables.global_intCloud[ 103 ] == 0L )
				{
					Variables.global_intCloud[ 103 ] = ( 1 * 2880 );
				}
				else
				{
					Variables.global_intCloud[ 103 ] = ( 0 * 2880 );
				}

				BasicSpriteLinkIterator iterator = GameManager.groupsArray[21].linkIterator();
				while( iterator.hasNext() )
				{
					BasicSprite sprite = iterator.next();
					if( GameManager.isVisibleToLogic( sprite ) )
					{
						Variables.groupElementIndex = sprite;
						CustomEventHandler._override_segments_data__21( Variables.groupElementIndex );

					}
				}
				Variables.firstSprite.myCanvasManager.setText( 0, MemorySupport.Strings.get().append( "Incentivized " ).appendPrecised( Variables.global_intCloud[ 103 ] ), true );
			}
		}
	}

	/**
	 * Works the same way as __partialMethod27, but flips global_intCloud[101] and labels the
	 * readout "Banners ".
	 */
	public final static void __partialMethod25(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			if( Variables.global_intVolatile[ 89 ] == Variables.global_intVolatile[ 19 ] )
			{
				// Same exact-zero test as the other toggles, so any nonzero value resets the slot
				// to 0.
				if( Variables.global_intCloud[ 101 ] == 0L )
				{
					Variables.global_intCloud[ 101 ] = ( 1 * 2880 );
				}
				else
				{
					Variables.global_intCloud[ 101 ] = ( 0 * 2880 );
				}

				BasicSpriteLinkIterator iterator = GameManager.groupsArray[21].linkIterator();
				while( iterator.hasNext() )
				{
					BasicSprite sprite = iterator.next();
					if( GameManager.isVisibleToLogic( sprite ) )
					{
						Variables.groupElementIndex = sprite;
						CustomEventHandler._override_segments_data__21( Variables.groupElementIndex );

					}
				}
				Variables.firstSprite.myCanvasManager.setText( 0, MemorySupport.Strings.get().append( "Banners " ).appendPrecised( Variables.global_intCloud[ 101 ] ), true );
			}
		}
	}

	/**
	 * Behind the same finger and volatile-slot gates, runs _initialize_segments_data__21 on each
	 * logic-visible member of group 21 without flipping any slot. It then writes
	 * global_intPersistent[4] into text slot 0 of Variables.firstSprite.
	 */
	public final static void __partialMethod24(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			if( Variables.global_intVolatile[ 89 ] == Variables.global_intVolatile[ 19 ] )
			{
				BasicSpriteLinkIterator iterator = GameManager.groupsArray[21].linkIterator();
				while( iterator.hasNext() )
				{
					BasicSprite sprite = iterator.next();
					if( GameManager.isVisibleToLogic( sprite ) )
					{
						Variables.groupElementIndex = sprite;
						CustomEventHandler._initialize_segments_data__21( Variables.groupElementIndex );

					}
				}
				// The value is read after the initialize pass, so the label reflects
				// global_intPersistent[4] as it stands once every group-21 handler has returned.
				Variables.firstSprite.myCanvasManager.setText( 0, MemorySupport.Strings.get().append( "Segment " ).appendPrecised( Variables.global_intPersistent[ 4 ] ), true );
			}
		}
	}

	/**
	 * For finger id 2880, stores the offset and passes the current Variables.firstSprite to
	 * _restart_dlg__215.
	 */
	public final static void __partialMethod23(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			CustomEventHandler._restart_dlg__215( Variables.firstSprite );
		}
	}

	/**
	 * For finger id 2880, stores the offset and calls _trigger_touch__227 on every logic-visible
	 * member of group 227, unlike __partialMethod29, which calls it only for firstSprite. In
	 * effect it matches __partialMethod21.
	 */
	public final static void __partialMethod22(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			BasicSpriteLinkIterator iterator = GameManager.groupsArray[227].linkIterator();
			while( iterator.hasNext() )
			{
				BasicSprite sprite = iterator.next();
				if( GameManager.isVisibleToLogic( sprite ) )
				{
					// groupElementIndex is not restored, so it is left at the last visible member
					// of group 227.
					Variables.groupElementIndex = sprite;
					CustomEventHandler._trigger_touch__227( Variables.groupElementIndex );

				}
			}
		}
	}

	/**
	 * In effect it matches __partialMethod22: records the offset, then forwards every
	 * logic-visible member of group 227 to _trigger_touch__227.
	 */
	public final static void __partialMethod21(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			BasicSpriteLinkIterator iterator = GameManager.groupsArray[227].linkIterator();
			while( iterator.hasNext() )
			{
				BasicSprite sprite = iterator.next();
				if( GameManager.isVisibleToLogic( sprite ) )
				{
					Variables.groupElementIndex = sprite;
					CustomEventHandler._trigger_touch__227( Variables.groupElementIndex );

				}
			}
		}
	}

	/**
	 * Walks group 210, setting Variables.firstSprite to each logic-visible sprite and, for finger
	 * id 2880, switching it to animation sequence 3. No position test is made, so every
	 * logic-visible member switches on one touch.
	 */
	public final static void __partialMethod20(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		final BasicSpriteLinkIterator iterator = GameManager.groupsArray[ 210 ].linkIterator();
		while( iterator.hasNext() )
		{
			BasicSprite sprite = iterator.next();
			if( GameManager.isVisibleToLogic( sprite, false ) )
			{
				Variables.firstSprite = sprite;
				if( __fingerId == 2880 )
				{
					Actions.setAnimationSequence( manager, Variables.firstSprite, 3 );
				}

			}

		}
	}

	/**
	 * For finger id 2880, stores the offset and switches Variables.firstSprite to animation
	 * sequence 34.
	 */
	public final static void __partialMethod19(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			Actions.setAnimationSequence( manager, Variables.firstSprite, 34 );
		}
	}

	/**
	 * Follows the same pattern as __partialMethod17, but uses animation sequence 3 and calls
	 * _destroy__227 on each logic-visible sprite in the InstProp[1] collection of
	 * Variables.firstSprite.
	 */
	public final static void __partialMethod18(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			Actions.setAnimationSequence( manager, Variables.firstSprite, 3 );

			// This is the same save and restore of the shared groupElementIndex as in
			// __partialMethod37, so the caller's value survives the loop.
			final BasicSprite savedGroupElementIndex = Variables.groupElementIndex;

			SpriteCollection collection = Variables.firstSprite.InstProp[ 1 ];
			final BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
			while( iterator.hasNext() )
			{
				Variables.groupElementIndex = iterator.next();
				if( GameManager.isVisibleToLogic( Variables.groupElementIndex ) )
					CustomEventHandler._destroy__227( Variables.groupElementIndex );

			}
			Variables.groupElementIndex = savedGroupElementIndex;
		}
	}

	/**
	 * For finger id 2880, stores the offset, switches Variables.firstSprite to sequence 23 and
	 * calls _destroy_all__265 on each logic-visible member of its InstProp[1] collection. It
	 * restores groupElementIndex afterwards.
	 */
	public final static void __partialMethod17(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			Actions.setAnimationSequence( manager, Variables.firstSprite, 23 );

			final BasicSprite savedGroupElementIndex = Variables.groupElementIndex;

			SpriteCollection collection = Variables.firstSprite.InstProp[ 1 ];
			final BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
			while( iterator.hasNext() )
			{
				Variables.groupElementIndex = iterator.next();
				if( GameManager.isVisibleToLogic( Variables.groupElementIndex ) )
					CustomEventHandler._destroy_all__265( Variables.groupElementIndex );

			}
			Variables.groupElementIndex = savedGroupElementIndex;
		}
	}

	/**
	 * For finger id 2880, stores the offset and switches Variables.firstSprite to animation
	 * sequence 72.
	 */
	public final static void __partialMethod16(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			Actions.setAnimationSequence( manager, Variables.firstSprite, 72 );
		}
	}

	/**
	 * For finger id 2880, stores the offset, calls _CloseAll__17 on every logic-visible member of
	 * group 17, and then reports a cancel page view under /custom/.
	 */
	public final static void __partialMethod15(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			BasicSpriteLinkIterator iterator = GameManager.groupsArray[17].linkIterator();
			while( iterator.hasNext() )
			{
				BasicSprite sprite = iterator.next();
				if( GameManager.isVisibleToLogic( sprite ) )
				{
					Variables.groupElementIndex = sprite;
					CustomEventHandler._CloseAll__17( Variables.groupElementIndex );

				}
			}
			Actions.reportAnalyticsPageView( MemorySupport.Strings.get().append( "/custom/" ).append( "PlayscapeDownload/Cancel/WhatsPlayscape" ) );
		}
	}

	/**
	 * For finger id 2880, stores the offset and closes group 17 as in __partialMethod15. It then
	 * opens a fixed store URL and reports an install page view.
	 */
	public final static void __partialMethod14(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			BasicSpriteLinkIterator iterator = GameManager.groupsArray[17].linkIterator();
			while( iterator.hasNext() )
			{
				BasicSprite sprite = iterator.next();
				if( GameManager.isVisibleToLogic( sprite ) )
				{
					Variables.groupElementIndex = sprite;
					CustomEventHandler._CloseAll__17( Variables.groupElementIndex );

				}
			}
			// The URL is opened only after every close handler has run, and the page view follows
			// the open.
			Actions.openUrlAction( MemorySupport.Strings.get().append( "market://details?id=playscape.mominis.gameconsole.com&referrer=utm_source%3DNinja_Chicken%26utm_medium%3Dgame%26utm_content%3Dloadingscreen%26utm_campaign%3DPlayScapeInGamePromo" ) );
			Actions.reportAnalyticsPageView( MemorySupport.Strings.get().append( "/custom/" ).append( "PlayscapeDownload/Install/WhatsPlayscape" ) );
		}
	}

	/**
	 * This is the cancel path without the extra suffix: it closes group 17, then reports the page
	 * view.
	 */
	public final static void __partialMethod13(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			BasicSpriteLinkIterator iterator = GameManager.groupsArray[17].linkIterator();
			while( iterator.hasNext() )
			{
				BasicSprite sprite = iterator.next();
				if( GameManager.isVisibleToLogic( sprite ) )
				{
					Variables.groupElementIndex = sprite;
					CustomEventHandler._CloseAll__17( Variables.groupElementIndex );

				}
			}
			Actions.reportAnalyticsPageView( MemorySupport.Strings.get().append( "/custom/" ).append( "PlayscapeDownload/Cancel" ) );
		}
	}

	/**
	 * This is the install path without the extra suffix. It closes group 17, opens the same fixed
	 * store URL and reports the page view, in that order.
	 */
	public final static void __partialMethod12(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			BasicSpriteLinkIterator iterator = GameManager.groupsArray[17].linkIterator();
			while( iterator.hasNext() )
			{
				BasicSprite sprite = iterator.next();
				if( GameManager.isVisibleToLogic( sprite ) )
				{
					Variables.groupElementIndex = sprite;
					CustomEventHandler._CloseAll__17( Variables.groupElementIndex );

				}
			}
			Actions.openUrlAction( MemorySupport.Strings.get().append( "market://details?id=playscape.mominis.gameconsole.com&referrer=utm_source%3DNinja_Chicken%26utm_medium%3Dgame%26utm_content%3Dloadingscreen%26utm_campaign%3DPlayScapeInGamePromo" ) );
			Actions.reportAnalyticsPageView( MemorySupport.Strings.get().append( "/custom/" ).append( "PlayscapeDownload/Install" ) );
		}
	}

	/**
	 * For finger id 2880, and only when NumProp[1] of Variables.firstSprite is 2880, picks an
	 * animation from NumProp[2] and NumProp[0]. It flips NumProp[0] only when NumProp[2] is 0.
	 */
	public final static void __partialMethod11(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			if( Variables.firstSprite.NumProp[ 1 ] == 2880 )
			{
				// A zero NumProp[2] allows the flip. Any other value only chooses between
				// sequences 68 and 20.
				if( Variables.firstSprite.NumProp[ 2 ] == 0L )
				{
					Actions.setAnimationSequence( manager, Variables.firstSprite, 20 );
					// The sum is taken in long modulo 5760, so 0 becomes 2880 and 2880 becomes 0.
					// A value outside that pair such as 1000 becomes 3880.
					Variables.firstSprite.NumProp[ 0 ] = ((int)( ( Variables.firstSprite.NumProp[ 0 ] + 2880L ) % ( 2L * 2880 ) ));
				}
				else
				{
					// Exact match only: NumProp[0] of 2880 picks sequence 68 and any other value
					// picks 20.
					if( Variables.firstSprite.NumProp[ 0 ] == 2880L )
					{
						Actions.setAnimationSequence( manager, Variables.firstSprite, 68 );
					}
					else
					{
						Actions.setAnimationSequence( manager, Variables.firstSprite, 20 );
					}

				}

			}
		}
	}

	/**
	 * For finger id 2880, and when NumProp[1] of Variables.firstSprite is 2880, starts sequence 68
	 * and flips NumProp[0] between 0 and 2880 as in __partialMethod11. It then calls _button__25
	 * on each logic-visible member of group 25.
	 */
	public final static void __partialMethod10(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		if(__fingerId == 2880)
		{
			final int ___ObjectTouchX;
			final int ___ObjectTouchY;
			___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX( Variables.firstSprite );
			___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY( Variables.firstSprite );
			Variables.localIndicators.put("ObjectTouchX", ___ObjectTouchX / 2880);
			Variables.localIndicators.put("ObjectTouchY", ___ObjectTouchY / 2880);

			if( Variables.firstSprite.NumProp[ 1 ] == 2880 )
			{
				Actions.setAnimationSequence( manager, Variables.firstSprite, 68 );
				// The flip happens before the group pass, so every _button__25 call sees the new
				// NumProp[0] value.
				Variables.firstSprite.NumProp[ 0 ] = ((int)( ( Variables.firstSprite.NumProp[ 0 ] + 2880L ) % ( 2L * 2880 ) ));

				BasicSpriteLinkIterator iterator = GameManager.groupsArray[25].linkIterator();
				while( iterator.hasNext() )
				{
					BasicSprite sprite = iterator.next();
					if( GameManager.isVisibleToLogic( sprite ) )
					{
						Variables.groupElementIndex = sprite;
						CustomEventHandler._button__25( Variables.groupElementIndex );

					}
				}
			}
		}
	}

	/**
	 * Walks group 200 and, for finger id 2880, tests each logic-visible sprite whose NumProp[1] is
	 * 2880 and NumProp[2] is 0. Inside its position rectangle it gets sequence 68, and outside it
	 * gets 20.
	 */
	public final static void __partialMethod9(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		final BasicSpriteLinkIterator iterator = GameManager.groupsArray[ 200 ].linkIterator();
		while( iterator.hasNext() )
		{
			BasicSprite sprite = iterator.next();
			if( GameManager.isVisibleToLogic( sprite, false ) )
			{
				Variables.firstSprite = sprite;
				// Sprites that fail these property checks are skipped, but they still become
				// firstSprite for their iteration.
				if( __fingerId == 2880 && ( Variables.firstSprite.NumProp[ 1 ] == 2880 && Variables.firstSprite.NumProp[ 2 ] == 0L ) )
				{
					// Unlike the bounding-box tests above, this test uses the sprite's position,
					// width and height, and both edges are inclusive. Example: position (100, 200)
					// with width 40 and height 30 accepts X from 100 to 140 and Y from 200 to 230,
					// so a touch at (141, 210) gets sequence 20.
					if( __worldTouchX >= Indicators.getSpritePositionX( Variables.firstSprite ) && __worldTouchX <= ( (long)( Indicators.getSpritePositionX( Variables.firstSprite ) ) + Indicators.getSpriteWidth( Variables.firstSprite ) ) && __worldTouchY >= Indicators.getSpritePositionY( Variables.firstSprite ) && __worldTouchY <= ( (long)( Indicators.getSpritePositionY( Variables.firstSprite ) ) + Indicators.getSpriteHeight( Variables.firstSprite ) ) )
					{
						Actions.setAnimationSequence( manager, Variables.firstSprite, 68 );
					}
					else
					{
						Actions.setAnimationSequence( manager, Variables.firstSprite, 20 );
					}

				}

			}

		}
	}


}
